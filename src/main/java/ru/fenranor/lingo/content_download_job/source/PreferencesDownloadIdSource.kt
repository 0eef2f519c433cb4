package ru.fenranor.lingo.content_download_job.source

import rx.Observable

/**
 * The DownloadManager id of the images archive being fetched; 0 when there is none.
 */
interface PreferencesDownloadIdSource {
    val downloadId: Observable<Long>

    /**
     * Storing 0 marks that no download is running.
     */
    fun setDownloadId(downloadId: Long): Observable<Unit>
}
