/*
 * Persists pending memorize score requests locally so that they can be listed and removed later.
 * Each operation is deferred until subscription.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game.helpers.Helper
import ru.fenranor.lingo.game_memorize.model.MemorizeScore
import ru.fenranor.lingo.model.LearnContent

import rx.Observable

internal class ProvidedMemorizeScoreSource: MemorizeScoreSource {

    override fun addRequest(
            userId: Long, dictId: Int, gameToken: String, wrongs: Int, score: Int, timestamp: Int, learnContent: LearnContent
    ): Observable<Unit> =
            Observable.fromCallable {
                // The stored score takes its time from Helper.timestamp() when the callable runs,
                // and takes learnContent.i for its content field.
                MemorizeScore.Request(
                        userId,
                        dictId,
                        gameToken,
                        MemorizeScore(userId, wrongs, score, Helper.timestamp(), learnContent.i)
                ).save()
            }

    override fun getRequests(): Observable<List<MemorizeScore.Request>> =
            Observable.fromCallable { MemorizeScore.Request.restoreAll() }

    override fun removeRequest(request: MemorizeScore.Request): Observable<Unit> =
            Observable.fromCallable { request.remove() }
}
