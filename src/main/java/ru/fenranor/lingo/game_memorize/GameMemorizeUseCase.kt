/*
 * Drives one memorize game session: starting it, recording answers, and finishing or resetting it
 * with score submission. startGame emits a stream of events in order: the initial game, countdown
 * ticks, then the prepared slides. finishGame and resetGame share the private endGame, which
 * stores end time, scores and percents, publishes the result and queues a score upload through
 * saveScore. Each step is chained with concatMap, so every write completes before the next read
 * begins.
 */
package ru.fenranor.lingo.game_memorize

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.helpers.Helper
import ru.fenranor.lingo.game_memorize.model.MemorizeEndDTO
import ru.fenranor.lingo.game_memorize.model.MemorizeEventDTO
import ru.fenranor.lingo.game_memorize.source.MemorizeAnswersSource
import ru.fenranor.lingo.game_memorize.source.MemorizeCardModesSource
import ru.fenranor.lingo.game_memorize.source.MemorizeLocalGameSource
import ru.fenranor.lingo.game_memorize.source.MemorizePlaylistSource
import ru.fenranor.lingo.game_memorize.source.MemorizeScenariosSequenceSource
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreRemoteSource
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreSource
import ru.fenranor.lingo.game_memorize.source.MemorizeSlidesSource
import ru.fenranor.lingo.game_memorize.source.MemorizeTimerSource
import ru.fenranor.lingo.game_play.source.GameResultSource
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable

/**
 * View-scoped, so one instance and its sources serve the whole game screen; all methods return
 * cold Observables that do nothing until subscribed.
 */
@ViewScope
class GameMemorizeUseCase @Inject constructor(
    private val getDBUserUseCase: GetDBUserUseCase,
    private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
    private val preferencesUILanguageSource: PreferencesUILanguageSource,
    private val memorizeScoreRemoteSource: MemorizeScoreRemoteSource,
    private val memorizeScoreSource: MemorizeScoreSource,
    private val gameUserSource: GameUserSource,
    private val gameResultSource: GameResultSource,
    private val memorizeLocalGameSource: MemorizeLocalGameSource,
    private val memorizeAnswersSource: MemorizeAnswersSource,
    private val memorizeTimerSource: MemorizeTimerSource,
    private val memorizePlaylistSource: MemorizePlaylistSource,
    private val memorizeScenariosSequenceSource: MemorizeScenariosSequenceSource,
    private val memorizeSlidesSource: MemorizeSlidesSource,
    private val memorizeCardModesSource: MemorizeCardModesSource
) {

    /**
     * Answers added here are what endGame later reads back as wrongs, score and percents.
     */
    fun addAnswer(answer: Answer): Observable<Unit> = memorizeAnswersSource.addAnswer(answer)

    /**
     * Ends the game like finishGame but always writes the plain token, even when no answers were
     * wrong.
     */
    fun resetGame(learnContent: LearnContent): Observable<Unit> {
        return endGame(learnContent)
            .concatMap {
                // Expects the stored game to list at least one user; only the first user's token
                // is written.
                memorizeLocalGameSource.updateLooser(it.game.users!![0].game_token)
            }
    }

    fun finishGame(learnContent: LearnContent): Observable<Unit> {
        return endGame(learnContent)
            .concatMap {
                // A game without wrong answers marks the token as a victory
                if (it.wrongs == 0) {
                    // The constant is appended to the first user's token, so a flawless game
                    // stores a token that differs from the one resetGame writes.
                    memorizeLocalGameSource.updateLooser(it.game.users!![0].game_token + VICTORY_TOKEN)
                } else {
                    memorizeLocalGameSource.updateLooser(it.game.users!![0].game_token)
                }
            }
    }

    /**
     * Emits events with codes 0 and 2, or a single -1 event when no user is stored; the countdown
     * between them comes from memorizeTimerSource.
     */
    fun startGame(content: LearnContent): Observable<MemorizeEventDTO> {
        // The previous game result is cleared before the user is even looked up.
        return gameResultSource.clearResult()
            .concatMap {
                gameUserSource.getUser()
            }
            .concatMap {user ->
                if (user != null) {
                    // The game is initialised and then re-read, so the first event carries the
                    // stored game rather than the input.
                    memorizeLocalGameSource.initGame(user, content)
                        .concatMap {
                            memorizeLocalGameSource.getGame()
                                .map {
                                    MemorizeEventDTO(0, it)
                                }
                        }
                        .concatWith(
                            Observable.range(0, 3).concatMap {tick ->
                                Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .concatMap {
                                        // range(0, 3) yields ticks 0, 1, 2, so the timer receives
                                        // 3, 2, 1, each after a further one-second wait because
                                        // concatMap starts the next timer only when the previous
                                        // one completes.
                                        memorizeTimerSource.tick(3 - tick)
                                    }
                            }
                        )
                        .concatWith(
                            Observable.zip(
                                getDBUserUseCase.getUser(),
                                preferencesDictionaryLanguageSource.dictionaryId,
                                preferencesUILanguageSource.languageId
                            ) { users, dictionaryId, uiLanguageId  -> Triple(users, dictionaryId.toLong(), uiLanguageId.toLong()) }
                                .concatMap {
                                    // Loads the playlist using the database user and the
                                    // dictionary and UI language ids converted to Long.
                                    memorizePlaylistSource.getPlaylist(it.first, content, it.second, it.third)
                                }
                                .concatMap {data ->
                                    memorizeLocalGameSource.updateStartTime(Helper.timestamp())
                                        .concatMap {
                                            // Start time is recorded only once the playlist has
                                            // loaded, right before the scenario sequence is
                                            // fetched.
                                            memorizeScenariosSequenceSource.getSequence(content)
                                        }
                                        .concatMap {scenarios ->
                                            memorizeCardModesSource.generateCardModePairs(data.slides.size, scenarios.size)
                                                .concatMap {cardModePairs ->
                                                    Observable.zip(
                                                        memorizeSlidesSource.getSlides(data, cardModePairs, scenarios),
                                                        memorizeCardModesSource.getModes(cardModePairs, scenarios)
                                                    ) { slides, modes -> Pair(slides, modes) }
                                                        .concatMap {pair ->
                                                            memorizeLocalGameSource.updateCardModes(pair.second)
                                                                .doOnNext {
                                                                    // After the card modes are stored, the playlist's
                                                                    // slides are replaced in place with the generated
                                                                    // ones, so the event built below carries them.
                                                                    data.slides = pair.first
                                                                }
                                                        }
                                                }
                                        }
                                        .concatMap {
                                            // Re-reads the game so the emitted event includes the
                                            // start time and card modes just stored.
                                            memorizeLocalGameSource.getGame()
                                        }
                                        .map {
                                            MemorizeEventDTO(2, it, null, data)
                                        }
                                }
                        )
                } else {
                    Observable.just(MemorizeEventDTO(-1))
                }
            }
    }

    /**
     * Order matters: the end time is written first, then wrongs, score and percents are read
     * together, stored, and the refreshed game is published as the result before the score is
     * saved.
     */
    private fun endGame(learnContent: LearnContent): Observable<MemorizeEndDTO> {
        return memorizeLocalGameSource.updateEndTime(Helper.timestamp())
            .concatMap {
                Observable.zip(
                    memorizeAnswersSource.wrongs,
                    memorizeAnswersSource.score,
                    memorizeLocalGameSource.game
                        .map {
                            // A null card_modes counts as length 1, so percents are computed
                            // against at least one mode; for "abc" the value passed is 3.
                            it.card_modes?.length ?: 1
                        }
                        .concatMap {
                            memorizeAnswersSource.getPercents(it)
                        },
                    { wrongs, score, percents -> Triple(wrongs, score, percents) }
                )
                    .concatMap {result ->
                        memorizeLocalGameSource.updateScores(result.second)
                            .concatMap {
                                // Percents are stored only after scores have been written.
                                memorizeLocalGameSource.updatePercents(result.third)
                            }
                            .concatMap {
                                // The game is read again so setResult receives the updated scores
                                // and percents.
                                memorizeLocalGameSource.game
                            }
                            .concatMap {game ->
                                gameResultSource.setResult(game)
                                    .concatMap {
                                        // The DTO is emitted only after the score save finishes,
                                        // which includes attempting every queued upload.
                                        saveScore(result.first, result.second, learnContent)
                                    }
                                    .map {
                                        MemorizeEndDTO(game, result.first, result.second, result.third)
                                    }
                            }
                    }
            }

    }

    /**
     * Queues the current result, then tries to upload every stored request, including ones left
     * from earlier failed attempts; when no user is stored nothing is queued or sent.
     */
    private fun saveScore(wrongs: Int, score: Int, learnContent: LearnContent): Observable<Unit> {
        return gameUserSource.getUser()
            .concatMap {
                if (it == null) {
                    Observable.just(Unit)
                } else {
                    memorizeScoreSource.addRequest(
                        it.user_id.toLong(), it.dict_language, it.game_token, wrongs, score, Helper.timestamp(), learnContent)
                        .concatMap {
                            // Reads the whole queue back, so older pending requests are retried
                            // together with the new one.
                            memorizeScoreSource.requests
                        }
                        .concatMap {
                            Observable.from(it)
                        }
                        .concatMap {request ->
                            memorizeScoreRemoteSource.saveScore(request)
                                .concatMap {
                                    // A request is removed only after its upload succeeds; the
                                    // onErrorReturn below turns any failure into a single Unit,
                                    // leaving that request queued and letting the next one
                                    // proceed.
                                    memorizeScoreSource.removeRequest(request)
                                }
                                .onErrorReturn {  }
                        }
                        .toList()
                        .map {
                            // toList waits for all requests to finish and collapses them into one
                            // Unit, so callers see exactly one emission.
                            Unit
                        }
                }
            }
    }

    companion object {
        const val VICTORY_TOKEN = "adsffdas"
    }
}
