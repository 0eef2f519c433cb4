/*
 * Generates random card-to-mode pairs and turns a list of pairs into one string of scenario codes,
 * appended in pair order.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game_memorize.model.Pair
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

internal class ProvidedMemorizeCardModesSource : MemorizeCardModesSource {

    /**
     * pair.mode indexes sequence, so every mode must be below sequence.size. An empty pairs list
     * gives an empty string.
     */
    override fun getModes(pairs: List<Pair>, sequence: Array<Scenarios>): Observable<String> =
            Observable.from(pairs)
                    .map { pair -> sequence[pair.mode].i }
                    .collect({ StringBuilder() }, { sb: StringBuilder, value -> sb.append(value) })
                    .map { it.toString() }

    override fun generateCardModePairs(cardsCount: Int, modesCount: Int): Observable<List<Pair>> =
            Observable.fromCallable { Pair.generate(cardsCount, modesCount) }

}
