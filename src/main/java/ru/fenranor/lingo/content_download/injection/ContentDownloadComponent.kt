/*
 * Injects ContentDownloadReceiver from a job dispatcher and the stored download-id source. Neither
 * module provides the PreferencesClient that this source needs, so AppComponent must expose it.
 */
package ru.fenranor.lingo.content_download.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_download.ContentDownloadReceiver
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSourceImpl

@ViewScope
@Component(modules = [
    ContentDownloadModule::class,
    PreferencesDownloadIdSourceImpl::class
], dependencies = [AppComponent::class])
interface ContentDownloadComponent {
    fun inject(receiver: ContentDownloadReceiver)
}
