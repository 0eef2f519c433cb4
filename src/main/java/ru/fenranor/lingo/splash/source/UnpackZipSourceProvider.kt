/*
 * Wraps unpacking of the asset zip in an Observable, so the work runs only on subscription, on
 * whatever thread or scheduler the caller subscribes on.
 */
package ru.fenranor.lingo.splash.source

import android.content.Context
import kotlin.Unit
import ru.fenranor.lingo.Utils
import rx.Observable

class UnpackZipSourceProvider(private val context: Context) : UnpackZipSource {
    override fun unpackZip(): Observable<Unit> = Observable.fromCallable {
        Utils.unpackZipFromAssets(context)
    }
}
