package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game_memorize.model.MemorizeEventDTO

import rx.Observable

/** A countdown tick of a memorize game. */
interface MemorizeTimerSource {

    /**
     * The result is a MemorizeEventDTO, where type 1 marks a countdown tick.
     */
    fun tick(value: Int): Observable<MemorizeEventDTO>
}
