package ru.fenranor.lingo.upload_avatar.source

import java.io.File
import rx.Observable

/**
 * The avatar files kept in the app's pictures folder.
 */
interface FileSource {
    /**
     * Each call gives a fresh file; getFile instead looks one up by name.
     */
    fun createNewFile(): Observable<File>

    fun getFile(name: String): Observable<File>

    fun deleteFile(file: File): Observable<Unit>
}
