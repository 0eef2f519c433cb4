/*
 * Reads and writes user data held by the Controller singleton through observables. Each call
 * touches the singleton on the main thread when subscribed and delivers its value on the io
 * scheduler, so callers can chain background work straight after.
 */
package ru.fenranor.lingo.splash.source

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ru.fenranor.lingo.app.Controller
import ru.fenranor.lingo.app.dao.Users

class ControllerUserSourceFromProvider : ControllerUserSource {

    /**
     * Stores the user that getDictionary and getUserId later read; the assignment happens on the
     * main thread and only the resulting Unit is delivered on io.
     */
    override fun setUser(user: Users): Observable<Unit> = Observable.fromCallable {
        Controller.getInstance().user = user
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io())

    /**
     * Returns the authenticated user from auth, which is separate from the user stored by setUser.
     */
    override fun getUser(): Observable<Users> = Observable.fromCallable {
        Controller.getInstance().auth.user
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io())

    override fun getAuthUserId(): Observable<@JvmSuppressWildcards Int> =
        Observable.fromCallable {
            Controller.getInstance().auth.userId.toInt()
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())

    override fun getDictionary(): Observable<@JvmSuppressWildcards Long> {
        return Observable.fromCallable {
            // Reads the user last stored in Controller; any exception thrown while reading it
            // reaches the subscriber as an error.
            Controller.getInstance().user._dictionary
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }

    override fun getUserId(): Observable<@JvmSuppressWildcards Long> {
        return Observable.fromCallable {
            Controller.getInstance().user.id
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }
}
