package ru.fenranor.lingo.content_download_job.source

import rx.Observable

/**
 * Starts the download of the content's images archive; emits the DownloadManager id, or -1 when a
 * download is already running.
 */
interface DownloadContentSource {
    /**
     * A -1 means no new download was started; it is not an id.
     */
    fun downloadContent(): Observable<Long>
}
