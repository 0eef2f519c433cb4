/*
 * Stores a tournament response in the shared GameController singleton as an Observable that emits
 * Unit once the assignment completes.
 */
package ru.fenranor.lingo.game_choose.source

import ru.fenranor.lingo.game.GameController
import ru.fenranor.lingo.game.game.response.TournamentResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ProvidedTournamentInfoLocalSource : TournamentInfoLocalSource {

    override fun cache(response: TournamentResponse): Observable<Unit> =
        Observable.fromCallable {
            GameController.getInstance().tournamentResponse = response
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
}
