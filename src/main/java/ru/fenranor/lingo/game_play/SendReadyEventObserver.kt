/*
 * Creates a presenter observer with request code 3 whose onNext does nothing with the Unit it
 * receives.
 */
package ru.fenranor.lingo.game_play

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

fun SendReadyEventObserver(
        presenter: GamePlayPresenter,
        behavior: CrashlyticsBehavior<GamePlayPresenter.View>): PresenterImpl<GamePlayPresenter.View>.ObserverImpl<Unit> = with(presenter) { object : PresenterImpl<GamePlayPresenter.View>.ObserverImpl<Unit>(behavior) {

    /**
     * Keep this code unique among these observers, which use 1, 2 and 3.
     */
    override fun getRequestCode() = 3

    override fun onNext(unit: Unit) {}

}}
