/*
 * Wraps Utils.downloadFile for the images archive in Observable.fromCallable, so nothing downloads
 * until subscription, then emits the Long that call returns.
 */
package ru.fenranor.lingo.content_download_job.source

import android.content.Context
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.common.clients.ServerUrls
import rx.Observable

class ImagesZipDownloadContentSource(
    private val context: Context
) : DownloadContentSource {
    override fun downloadContent(): Observable<Long> {
        return Observable.fromCallable {
            Utils.downloadFile(
                context,
                ServerUrls.resolve("https://downloads.example/packs/images.zip")
            )
        }
    }
}
