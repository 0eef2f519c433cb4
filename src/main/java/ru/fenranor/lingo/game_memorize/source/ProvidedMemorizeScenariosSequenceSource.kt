/*
 * Supplies the fixed scenario order for a content type by asking Hardcode inside a lazy
 * Observable. It runs on the main thread when subscribed and is delivered on the io scheduler.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.model.Hardcode
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ProvidedMemorizeScenariosSequenceSource : MemorizeScenariosSequenceSource {

    override fun getSequence(content: LearnContent): Observable<Array<Scenarios>> =
            Observable.fromCallable { Hardcode.getMemorizeScenariosSequence(content) }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
}
