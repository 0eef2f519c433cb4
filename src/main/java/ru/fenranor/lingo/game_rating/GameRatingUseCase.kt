/*
 * Builds the rating list for a view: one stream emits the rating title followed by statistics
 * rows, and these are collected into a single list. The stored rating mode decides whether the
 * tournament or the game sources are used. Cached rows are preferred; only an empty cache triggers
 * a server request with the game token and dictionary id, whose result is stored and then read
 * back from the cache. updateType stores a new mode first and then reloads.
 */
package ru.fenranor.lingo.game_rating

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import ru.fenranor.lingo.game_rating.source.GameStatisticsRemoteSource
import ru.fenranor.lingo.game_rating.source.GameStatisticsSource
import ru.fenranor.lingo.game_rating.source.RatingTitleSource
import ru.fenranor.lingo.game_rating.source.RatingTypeSource
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsRemoteSource
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsSource
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource

import rx.Observable

@ViewScope
class GameRatingUseCase @Inject constructor(private val gameUserSource: GameUserSource,
                                            private val ratingTypeSource: RatingTypeSource,
                                            private val ratingTitleSource: RatingTitleSource,
                                            private val tournamentStatisticsRemoteSource: TournamentStatisticsRemoteSource,
                                            private val tournamentStatisticsSource: TournamentStatisticsSource,
                                            private val gameStatisticsRemoteSource: GameStatisticsRemoteSource,
                                            private val gameStatisticsSource: GameStatisticsSource,
                                            private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource) {

    /**
     * Each value emitted by isTournament yields one list; the title items come before the
     * statistics items because concatWith subscribes to the statistics only after the title stream
     * completes.
     */
    fun getStatisticsData(type: Int): Observable<MutableList<RatingWrapperDTO>> {
        return ratingTypeSource.isTournament().concatMap { isTournament ->
            ratingTitleSource.getTitle(isTournament, type).concatWith(
                    // Cached data first; when there is none, load it from the server and cache it
                    (if (isTournament) tournamentStatisticsSource.getData(type) else gameStatisticsSource.getData(type)).switchIfEmpty(
                            gameUserSource.getGameToken().zipWith(preferencesDictionaryLanguageSource.getDictionaryId(), { token, dictionaryId -> Pair(token, dictionaryId) })
                                    .concatMap { result ->
                                        if (isTournament) {
                                            // result.first is the game token and result.second is
                                            // the dictionary id; zipWith pairs them, so the
                                            // request waits until both are available.
                                            tournamentStatisticsRemoteSource.getData(result.first, result.second).concatMap {
                                                // A null server response adds no rows, so the list
                                                // then holds only the title items.
                                                if (it != null) {
                                                    // Rows are not taken from the response directly:
                                                    // they are saved first and the cache is queried
                                                    // again for the requested type, so the server and
                                                    // cache paths return the same shape. If that query
                                                    // is empty, the list again holds only the title.
                                                    tournamentStatisticsSource.updateData(it)
                                                            .concatMap {
                                                                tournamentStatisticsSource.getData(type)
                                                            }
                                                } else {
                                                    Observable.empty()
                                                }
                                            }
                                        } else {
                                            // This is the same fetch, save and re-read sequence as
                                            // the tournament branch, run against the game
                                            // statistics sources.
                                            gameStatisticsRemoteSource.getData(result.first, result.second).concatMap {
                                                if (it != null) {
                                                    gameStatisticsSource.updateData(it)
                                                            .concatMap {
                                                                gameStatisticsSource.getData(type)
                                                            }
                                                } else {
                                                    Observable.empty()
                                                }
                                            }
                                        }
                                    }
                    )
            ).toList()
        }
    }

    fun updateType(tournament:Boolean):Observable<MutableList<RatingWrapperDTO>> {
        return ratingTypeSource.updateType(tournament).concatMap {
            // The reload always asks for type 0, whatever type was shown before the mode change.
            getStatisticsData(0)
        }
    }
}
