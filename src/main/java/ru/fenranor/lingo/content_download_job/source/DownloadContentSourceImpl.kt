/*
 * Binds DownloadContentSource to an ImagesZipDownloadContentSource built on the graph's Context,
 * one per component through ViewScope.
 */
package ru.fenranor.lingo.content_download_job.source

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class DownloadContentSourceImpl {
    @Provides
    @ViewScope
    fun providePreferencesSyncTimeSource(context: Context): DownloadContentSource =
        ImagesZipDownloadContentSource(context)
}
