/*
 * Wraps the Controller singleton's purchased flag in RxJava observables, exposed through an
 * anonymous PremiumLocalSource. Reads and writes both run their callable on the Android main
 * thread, then deliver results on the io scheduler.
 */
package ru.fenranor.lingo.common.source.premium

import android.util.Log
import ru.fenranor.lingo.app.Controller
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PremiumLocalSourceImpl {
    fun provideControllerPurchaseSource(): PremiumLocalSource {
        return object : PremiumLocalSource {
            /**
             * Nothing touches Controller until subscription, because fromCallable defers the call.
             */
            override fun setPremium(value: Boolean): Observable<Unit> {
                return Observable.fromCallable {
                    Log.d("in-app", "setPremium called, value - " + value)
                    Controller.getInstance().setPurchased(value)
                }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
            }

            override fun isPremium(): Observable<Boolean> {
                return Observable.fromCallable {
                    Controller.getInstance().isPurchased
                }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
            }
        }
    }
}
