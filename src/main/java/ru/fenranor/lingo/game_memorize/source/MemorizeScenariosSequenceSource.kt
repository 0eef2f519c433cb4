package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

/** The scenarios a memorize game of the content asks its items in, in order. */
interface MemorizeScenariosSequenceSource {

    /**
     * Pair.mode indexes the returned array, so its order is the order scenarios are asked in.
     */
    fun getSequence(content: LearnContent): Observable<Array<Scenarios>>
}
