package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game_memorize.model.Pair
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

/**
 * The cards of a memorize game (item and scenario) and their card_modes string.
 */
interface MemorizeCardModesSource {

    /**
     * Each pair's mode indexes sequence, so sequence must reach the highest mode among the pairs.
     */
    fun getModes(pairs: List<Pair>, sequence: Array<Scenarios>): Observable<String>

    fun generateCardModePairs(cardsCount: Int, modesCount: Int): Observable<List<Pair>>
}
