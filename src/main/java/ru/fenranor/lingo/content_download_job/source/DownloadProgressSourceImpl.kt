/*
 * Binds DownloadProgressSource to a ProvidedDownloadProgressSource over the graph's
 * DownloadManager, one per component through ViewScope.
 */
package ru.fenranor.lingo.content_download_job.source

import android.app.DownloadManager
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class DownloadProgressSourceImpl {
    @Provides
    @ViewScope
    fun provide(downloadManager: DownloadManager): DownloadProgressSource =
        ProvidedDownloadProgressSource(downloadManager)
}
