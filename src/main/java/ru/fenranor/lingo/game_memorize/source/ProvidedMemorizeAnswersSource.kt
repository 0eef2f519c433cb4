/*
 * Keeps an in-memory list of the answers given in a memorize game and derives the wrong count,
 * score and success percentage from it. Each method returns a lazy Observable whose callable runs
 * on the Android main thread when subscribed, and results are delivered on the io scheduler.
 */
package ru.fenranor.lingo.game_memorize.source

import java.util.ArrayList

import ru.fenranor.lingo.game.game.model.Answer

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ProvidedMemorizeAnswersSource: MemorizeAnswersSource {

    /**
     * Only read or written inside callables that run on the main thread.
     */
    private val answers = ArrayList<Answer>()

    override fun addAnswer(answer: Answer): Observable<Unit> =
            Observable.fromCallable { answers.add(answer); Unit }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun getWrongs(): Observable<Int> =
            Observable.fromCallable { answers.sumOf { it.wrongs } }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    // 10 points per answer given without mistakes
    override fun getScore(): Observable<Int> =
            Observable.fromCallable { answers.filter { value -> value.wrongs == 0 }.size * 10 }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun getPercents(questionsCount: Int): Observable<Int> =
            Observable.fromCallable {
                // Zero questions yields 0 rather than dividing by zero. Otherwise integer division
                // truncates, so 2 clean answers out of 3 questions give 66.
                if (questionsCount == 0) 0
                else answers.filter { value -> value.wrongs == 0 }.size * 100 / questionsCount
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

}
