/*
 * One graph injects both ContentDownloadJobService and ContentDownloadWorker, so both paths get
 * their use case from the same module set. ContentDownloadJobModule supplies the context and the
 * DownloadManager that the source modules take. Dependencies that none of these modules provide
 * come from AppComponent.
 */
package ru.fenranor.lingo.content_download_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_download_job.ContentDownloadJobService
import ru.fenranor.lingo.content_download_job.ContentDownloadWorker
import ru.fenranor.lingo.content_download_job.source.DownloadContentSourceImpl
import ru.fenranor.lingo.content_download_job.source.DownloadProgressSourceImpl
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl

/**
 * ViewScope makes each scoped binding single per component, and ContentDownloadJobService builds a
 * new component on every start.
 */
@ViewScope
@Component(modules = [
    ContentDownloadJobModule::class,
    DownloadContentSourceImpl::class,
    DownloadProgressSourceImpl::class,
    PreferencesUpdatingStateSourceImpl::class,
    PreferencesDownloadIdSourceImpl::class,
    PreferencesUpdateTimeSourceImpl::class,
    RemoteCheckUpdateSourceImpl::class
], dependencies = [AppComponent::class])
/**
 * Dagger implements this as DaggerContentDownloadJobComponent, built with appComponent and
 * contentDownloadJobModule.
 */
interface ContentDownloadJobComponent {
    fun inject(service: ContentDownloadJobService)
    fun inject(worker: ContentDownloadWorker)
}
