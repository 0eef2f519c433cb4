/*
 * Fetches tournament info for the current game user and stores it locally before handing it on.
 * Each user emission either short-circuits to null or pairs the stored dictionary id with the game
 * token. That pair drives the remote request. Any non-null payload goes through the local cache
 * before it reaches the subscriber.
 */
package ru.fenranor.lingo.game_choose_tournament.usecase

import javax.inject.Inject

import kotlin.Pair

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.response.TournamentResponse
import ru.fenranor.lingo.game_choose.source.TournamentInfoLocalSource
import ru.fenranor.lingo.game_choose.source.TournamentInfoRemoteSource
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource

import rx.Observable

@ViewScope
class GameChooseTournamentUseCase @Inject constructor(
    private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
    private val gameUserSource: GameUserSource,
    private val tournamentInfoRemoteSource: TournamentInfoRemoteSource,
    private val tournamentInfoLocalSource: TournamentInfoLocalSource
) {

    fun getTournamentInfo(): Observable<TournamentResponse?> {
        // concatMap handles user emissions one at a time, so a later user waits until the earlier
        // chain completes.
        return gameUserSource.user.concatMap {
            when (it) {
                // Without a user there is no token, so the chain emits null and makes no network
                // call.
                null -> Observable.just(null)
                else -> Observable.zip(
                    preferencesDictionaryLanguageSource.dictionaryId,
                    gameUserSource.gameToken,
                    { dictionaryId, gameToken -> Pair(dictionaryId, gameToken) }
                )
                    .concatMap {
                        // The pair holds the dictionary id first and the token second, and getInfo
                        // receives them in that order.
                        tournamentInfoRemoteSource.getInfo(it.first, it.second)
                    }
                    .concatMap { response ->
                        // cache the received info locally, then emit it
                        when (response.data) {
                            // An empty payload is emitted as null without caching, so subscribers
                            // see null both for "no user" and for "no data".
                            null -> Observable.just(null)
                            else -> tournamentInfoLocalSource.cache(response.data!!).map { response.data }
                        }

                    }
                }
            }
    }

}
