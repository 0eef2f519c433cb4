package ru.fenranor.lingo.game_profile

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

// ObserverImpl is an inner class of the presenter, so the presenter serves as its outer instance
/**
 * Observer whose emissions are ignored; it exists for request code 5 and the shared error
 * behavior.
 */
fun GameProfileSendEventObserver(
        presenter: GameProfilePresenter,
        behavior: CrashlyticsBehavior<GameProfilePresenter.View>
): PresenterImpl<GameProfilePresenter.View>.ObserverImpl<Unit> = with(presenter) { object : PresenterImpl<GameProfilePresenter.View>.ObserverImpl<Unit>(behavior) {

    override fun getRequestCode(): Int = 5

    override fun onNext(unit: Unit) {}
}
}
