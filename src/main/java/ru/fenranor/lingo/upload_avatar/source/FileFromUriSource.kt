package ru.fenranor.lingo.upload_avatar.source

import android.net.Uri
import java.io.File
import rx.Observable

/**
 * Copies the content behind a uri (a picked picture) into a file.
 */
interface FileFromUriSource {
    /**
     * Emits Unit once dst holds the content behind src.
     */
    fun convert(src: Uri, dst: File): Observable<Unit>
}
