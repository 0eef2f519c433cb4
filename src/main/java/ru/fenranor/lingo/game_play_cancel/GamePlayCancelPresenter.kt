/*
 * cancel runs GamePlayCancelUseCase.cancel on an IO thread and passes each Unit it emits to the
 * view's onCancelSuccess on the main thread. It subscribes through an ObserverImpl that is given a
 * CrashlyticsBehavior for the view and request code 1.
 */
package ru.fenranor.lingo.game_play_cancel

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GamePlayCancelPresenter @Inject constructor(
        private val useCase: GamePlayCancelUseCase
) : PresenterImpl<GamePlayCancelPresenter.View>() {

    interface View : MvpView {
        fun onCancelSuccess()
    }

    fun cancel() {
        subscription.add(useCase.cancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = 1

                    override fun onNext(unit: Unit) {
                        // The safe call skips onCancelSuccess when no view is attached by the time
                        // the reply arrives.
                        view?.onCancelSuccess()
                    }
                }))
    }
}
