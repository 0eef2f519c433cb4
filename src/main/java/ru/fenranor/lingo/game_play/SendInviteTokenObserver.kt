/*
 * Creates a presenter observer tagged with request code 2, apart from the sibling observers' codes
 * 1 and 3, that discards each Unit it receives.
 */
package ru.fenranor.lingo.game_play

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

fun SendInviteTokenObserver(
        presenter: GamePlayPresenter,
        behavior: CrashlyticsBehavior<GamePlayPresenter.View>): PresenterImpl<GamePlayPresenter.View>.ObserverImpl<Unit> = with(presenter) { object : PresenterImpl<GamePlayPresenter.View>.ObserverImpl<Unit>(behavior) {

    override fun getRequestCode() = 2

    /**
     * The emitted Unit carries no data, so nothing is done with it.
     */
    override fun onNext(unit: Unit) {}

}}
