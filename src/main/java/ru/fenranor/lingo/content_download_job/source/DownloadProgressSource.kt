package ru.fenranor.lingo.content_download_job.source

import rx.Observable

/**
 * The size and the bytes so far of a DownloadManager download.
 */
interface DownloadProgressSource {
    /**
     * Both take the id DownloadManager gave the download being watched.
     */
    fun getTotalProgress(downloadId: Long): Observable<Int>

    fun getCurrentProgress(downloadId: Long): Observable<Int>
}
