package ru.fenranor.lingo.common.presenter;

import kotlin.Unit;

public final class PlayObserver extends PresenterImpl<TTSPresenter.View>.ObserverImpl<Unit> {

    // The observer is bound to the presenter it reports errors through
    PlayObserver(TTSPresenter p, RetrofitErrorBehavior<TTSPresenter.View> eb) {
        // Java syntax for building an inner class on the given presenter instance.
        p.super(eb);
    }

    @Override
    public void onNext(Unit t) {
    }

    @Override
    public int getRequestCode() {
        // Request code passed to the error behavior on failure.
        return 1;
    }
}
