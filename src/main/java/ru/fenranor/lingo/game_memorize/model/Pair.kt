package ru.fenranor.lingo.game_memorize.model

/**
 * One card of a memorize game: an item of the playlist (card, from 1) asked in one scenario of the
 * sequence (mode, an index into it).
 */
class Pair(val card: Int, val mode: Int) {

    /**
     * Example: generate(3, 2) gives six pairs: scenario 0 with items 1 to 3 shuffled, then
     * scenario 1.
     */
    companion object {
        /** Every item in every scenario: the scenarios in their order, the items shuffled in each. */
        fun generate(cards: Int, modes: Int): List<Pair> =
                (0 until modes).flatMap { mode -> (1..cards).shuffled().map { Pair(it, mode) } }
    }
}
