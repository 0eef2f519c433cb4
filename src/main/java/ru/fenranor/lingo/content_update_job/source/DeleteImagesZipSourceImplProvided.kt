/*
 * Deletes the file at the given path when subscribed and emits one Unit, whatever delete returns.
 */
package ru.fenranor.lingo.content_update_job.source

import java.io.File

import rx.Observable

class DeleteImagesZipSourceImplProvided : DeleteImagesZipSource {

    override fun deleteImagesZip(uri: String): Observable<Unit> = Observable.fromCallable {
        File(uri).delete()
        Unit
    }

}
