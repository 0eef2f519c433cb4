/*
 * Binds PreferencesDownloadIdSource to an object over PreferencesClient that stores the id under
 * one preference key.
 */
package ru.fenranor.lingo.content_download_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesDownloadIdSourceImpl {
    @Provides
    @ViewScope
    fun providePreferencesSyncTimeSource(preferencesClient: PreferencesClient): PreferencesDownloadIdSource =
        object : PreferencesDownloadIdSource {
            override val downloadId: Observable<Long>
                get() = preferencesClient.get(KEY, 0L)

            // Writes the id under the same key, so the next downloadId read returns it.
            override fun setDownloadId(downloadId: Long) = preferencesClient.put(KEY, downloadId)
        }

    companion object {
        private const val KEY = "CONTENT_DOWNLOAD_ID"
    }
}
