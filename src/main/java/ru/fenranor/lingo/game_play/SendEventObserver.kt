/*
 * Creates a presenter observer tagged with request code 1 that ignores each Unit it receives.
 */
package ru.fenranor.lingo.game_play

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

/**
 * with(presenter) supplies the outer instance Kotlin needs to construct the inner ObserverImpl
 * class.
 */
fun SendEventObserver(
        presenter: GamePlayPresenter,
        behavior: CrashlyticsBehavior<GamePlayPresenter.View>): PresenterImpl<GamePlayPresenter.View>.ObserverImpl<Unit> = with(presenter) { object : PresenterImpl<GamePlayPresenter.View>.ObserverImpl<Unit>(behavior) {

    override fun getRequestCode() = 1

    override fun onNext(unit: Unit) {}

}}
