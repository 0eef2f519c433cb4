/*
 * Clears the image library's disk cache and then its memory cache as one observable.
 */
package ru.fenranor.lingo.splash.source

import android.app.Application
import android.content.Context

import com.bumptech.glide.Glide

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ClearImageCacheSourceFromProvider(
    private val application: Application,
    private val context: Context
) : ClearImageCacheSource {

    /**
     * The disk step runs on the subscriber's thread, which Glide requires to be a background one,
     * while clearMemory must run on the main thread, hence the switch before concatMap.
     */
    override fun clearImageCache(): Observable<Unit> {
        return Observable.fromCallable {
            Glide.get(application.applicationContext).clearDiskCache()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap {
                Observable.fromCallable {
                    Glide.get(context).clearMemory()
                }
            }
            .observeOn(Schedulers.io())
    }
}
