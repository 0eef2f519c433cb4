/*
 * Gives the job graph its context and the system DownloadManager looked up from it. The cast
 * throws if the system returns no download service.
 */
package ru.fenranor.lingo.content_download_job.injection

import android.app.DownloadManager
import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class ContentDownloadJobModule(private val context: Context) {
    @Provides
    @ViewScope
    fun provideContext() = context

    @Provides
    @ViewScope
    fun provideDownloadManager() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
