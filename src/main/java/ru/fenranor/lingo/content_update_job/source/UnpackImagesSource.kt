package ru.fenranor.lingo.content_update_job.source

import android.net.Uri
import rx.Observable

/**
 * Unpacks a downloaded images archive into the app's pictures; emits whether it worked.
 */
interface UnpackImagesSource {
    /**
     * A failed unpack can arrive as false rather than as an error, so callers must check the
     * value.
     */
    fun unpackImages(uri: Uri): Observable<Boolean>
}
