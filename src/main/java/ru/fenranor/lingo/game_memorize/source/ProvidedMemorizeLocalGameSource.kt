/*
 * Holds the current local memorize Game in memory and lets callers replace it or patch its fields
 * through lazy Observables. initGame should be subscribed first, because the update methods write
 * into whichever game is current. Each callable runs on the Android main thread, and results are
 * delivered on the io scheduler.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game.game.model.Phrase
import ru.fenranor.lingo.game.game.model.Slide
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game.game.model.Word
import ru.fenranor.lingo.model.LearnContent

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ProvidedMemorizeLocalGameSource : MemorizeLocalGameSource {

    @Volatile private var game = Game()

    override fun initGame(user: User, content: LearnContent): Observable<Unit> =
            Observable.fromCallable {
                with(Game()) {
                    online = false
                    users?.add(user)
                    // Only the list that matches content gets a single empty placeholder item. Any
                    // other content value leaves all three lists as the new Game created them.
                    when(content) {
                        LearnContent.CARDS -> slides = mutableListOf<Slide>().apply { add(Slide()) }
                        LearnContent.WORDS -> words = mutableListOf<Word>().apply { add(Word()) }
                        LearnContent.PHRASES -> phrases = mutableListOf<Phrase>().apply { add(Phrase()) }
                        else -> Unit
                    }
                    game = this
                }
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())


    /**
     * defer reads the field at subscription time, so resubscribing returns whichever game is
     * current then, not the one present when getGame was called.
     */
    override fun getGame(): Observable<Game> =
            Observable.defer{ Observable.just(game) }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())


    override fun updateStartTime(timestamp: Int): Observable<Unit> =
            Observable.fromCallable { game.start_at = timestamp }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun updateEndTime(timestamp: Int): Observable<Unit> =
            Observable.fromCallable { game.finish_at = timestamp }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun updateLooser(looser: String): Observable<Unit> =
            Observable.fromCallable { game.looser = looser }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun updateCardModes(cardModes: String): Observable<Unit> =
            Observable.fromCallable { game.card_modes = cardModes }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun updateScores(score: Int): Observable<Unit> =
            Observable.fromCallable {
                // Works only on the first user. match_score is overwritten while total_score
                // accumulates, so calls with 20 and then 30 leave match_score at 30 and add 50 to
                // the total.
                game.users!![0].match_score = score
                game.users!![0].total_score += score
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun updatePercents(percents: Int): Observable<Unit> =
            Observable.fromCallable {
                game.w = percents
                game.l = percents
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
}
