package ru.fenranor.lingo.game_profile

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

/**
 * Observer whose emissions are ignored; it exists for request code 2 and the shared error
 * behavior.
 */
class GameProfileDisconnectObserver(
        private val presenter: GameProfilePresenter,
        behavior: CrashlyticsBehavior<GameProfilePresenter.View>
) : PresenterImpl<GameProfilePresenter.View>.ObserverImpl<Unit>(behavior) {

    override fun getRequestCode(): Int = 2

    override fun onNext(unit: Unit) {}
}
