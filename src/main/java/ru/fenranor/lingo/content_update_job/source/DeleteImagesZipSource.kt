package ru.fenranor.lingo.content_update_job.source

import rx.Observable

/**
 * Deletes the downloaded images archive at a path.
 */
interface DeleteImagesZipSource {
    /**
     * The path is a String here, unlike UnpackImagesSource, which takes a Uri.
     */
    fun deleteImagesZip(uri: String): Observable<Unit>
}
