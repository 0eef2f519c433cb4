package ru.fenranor.lingo.content_download

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSource

/**
 * The downloadId getter blocks the calling thread until the preference emits, and first() throws
 * if nothing is emitted.
 */
@ViewScope
class ContentDownloadUseCase @Inject constructor(
    private val preferencesDownloadIdSource: PreferencesDownloadIdSource
) {
    /** The DownloadManager id of the images archive being fetched (0: none), read at once. */
    val downloadId: Long
        get() = preferencesDownloadIdSource.downloadId.toBlocking().first()
}
