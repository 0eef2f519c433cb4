package ru.fenranor.lingo.game_rating.source

import rx.Observable

/**
 * Whether the tournament tables or the common ones are shown.
 */
interface RatingTypeSource {
    /**
     * Kept in one view-scoped instance, so every user within a component sees the same choice.
     */
    fun updateType(tournament: Boolean): Observable<Unit>

    fun isTournament(): Observable<Boolean>
}
