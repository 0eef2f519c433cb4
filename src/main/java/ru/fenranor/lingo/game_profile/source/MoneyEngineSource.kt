package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.game.model.MoneyConfig
import rx.Observable

/**
 * The money configuration that MoneyEngine's premium checks use.
 */
interface MoneyEngineSource {
    /**
     * setConfig takes a whole list, while getMoneyConfig emits single MoneyConfig items.
     */
    fun setConfig(configs: List<MoneyConfig>): Observable<Unit>

    fun getMoneyConfig(): Observable<MoneyConfig>
}
