/*
 * Reports a download's total and downloaded byte counts from its DownloadManager row as one-shot
 * Observables. Each subscription runs a fresh query by id, reads the first matching row and closes
 * the cursor on every path.
 */
package ru.fenranor.lingo.content_download_job.source

import android.app.DownloadManager
import rx.Observable

class ProvidedDownloadProgressSource(
    private val downloadManager: DownloadManager
) : DownloadProgressSource {

    /**
     * Returns -1 when the id matches no row, so callers can tell an unknown download from an empty
     * one. A failed download is an error, so that polling it ends.
     */
    override fun getTotalProgress(downloadId: Long): Observable<Int> {
        return Observable.fromCallable {
            val query = DownloadManager.Query().apply { setFilterById(downloadId) }
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                // DownloadManager also reports -1 here until the size is known, the same value as
                // the no-row case.
                val totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                cursor.close()
                // The cursor is closed before this throw, so the failure reaches onError without
                // leaking it.
                if (status == DownloadManager.STATUS_FAILED) throw IllegalStateException("Download $downloadId failed")
                return@fromCallable totalSize
            } else {
                cursor.close()
                return@fromCallable -1
            }
        }
    }

    override fun getCurrentProgress(downloadId: Long): Observable<Int> {
        return Observable.fromCallable {
            val query = DownloadManager.Query().apply { setFilterById(downloadId) }
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val currentSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                cursor.close()
                return@fromCallable currentSize
            } else {
                cursor.close()
                // An unknown id reads as 0 here, not -1, and failed status is not checked, so only
                // getTotalProgress ends polling on failure.
                return@fromCallable 0
            }
        }
    }
}
