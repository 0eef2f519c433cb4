/*
 * Reads and writes the user held by the GameController singleton, wrapping each access in an
 * RxJava 1 Observable whose callable runs only when subscribed. Every method subscribes on the
 * Android main thread and delivers its one result on the io scheduler. The singleton is therefore
 * touched on the main thread, while downstream operators run in the background.
 */
package ru.fenranor.lingo.select_language.source

import ru.fenranor.lingo.game.GameController
import ru.fenranor.lingo.game.game.model.User
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
class ProvidedGameUserSource : GameUserSource {

    /**
     * If no user is set, the safe call skips the assignment and Unit is still emitted.
     */
    override fun setDictionaryId(langId: Int): Observable<Unit> =
        Observable.fromCallable {
            GameController.getInstance().user?.dict_language = langId
            Unit
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())

    override fun getUser(): Observable<User?> =
        Observable.fromCallable { GameController.getInstance().user }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())

    override fun setUser(user: User): Observable<Unit> =
        Observable.fromCallable {
            GameController.getInstance().user = user
            Unit
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())

    /**
     * With no user or no token, an empty string is emitted instead of an error.
     */
    override fun getGameToken(): Observable<String> =
        Observable.fromCallable {
            GameController.getInstance().user?.game_token ?: ""
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())

    override fun updateUser(gameLevel: Float, totalScore: Float): Observable<Unit> =
        Observable.fromCallable {
            // Each line fetches the singleton again, and the null check on the user is repeated
            // for both writes.
            GameController.getInstance().user?.game_level = gameLevel
            GameController.getInstance().user?.total_score = totalScore
            Unit
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
}

//----------------------------------------------------------------------------------------------------------------------
