/*
 * Keeps the tournament flag in memory, starting false: updateType stores it only once its
 * Observable is subscribed, and isTournament reads the current value at each subscription.
 */
package ru.fenranor.lingo.game_rating.source

import rx.Observable

internal class RatingTypeSourceProvider : RatingTypeSource {

    @Volatile
    private var tournament: Boolean = false

    override fun updateType(tournament: Boolean): Observable<Unit> {
        return Observable.fromCallable {
            this.tournament = tournament
        }
    }

    override fun isTournament(): Observable<Boolean> {
        return Observable.defer { Observable.just(tournament) }
    }
}
