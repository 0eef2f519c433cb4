/*
 * Declares the Dagger graph for content update work, combining ContentUpdateModule, the remote,
 * preferences, database, archive and lesson-config source modules, and the bindings exposed by
 * AppComponent. A caller builds it with an AppComponent and a ContentUpdateModule, then calls
 * inject to fill that object's @Inject fields.
 */
package ru.fenranor.lingo.content_update_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_update_job.ContentUpdateJobService
import ru.fenranor.lingo.content_update_job.ContentUpdateWorker
import ru.fenranor.lingo.content_update_job.source.DBMakeUpdateSourceImpl
import ru.fenranor.lingo.content_update_job.source.DeleteImagesZipSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteGetPhrasesSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteGetPlaylistsSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteGetSlidesSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteGetWordsSourceImpl
import ru.fenranor.lingo.content_update_job.source.UnpackImagesSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.LessonConfigLocalSourceImpl
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSourceMock
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSourceImpl

@ViewScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ContentUpdateModule::class,

        RemoteCheckUpdateSourceImpl::class,

        RemoteGetPhrasesSourceImpl::class,
        RemoteGetPlaylistsSourceImpl::class,
        RemoteGetSlidesSourceImpl::class,
        RemoteGetWordsSourceImpl::class,

        PreferencesUpdatingStateSourceImpl::class,
        PreferencesUpdateTimeSourceImpl::class,
        PreferencesUpdatedSourceImpl::class,
        PreferencesDictionaryLanguageSourceImpl::class,

        DBMakeUpdateSourceImpl::class,
        DBLanguagesSourceImpl::class,

        DeleteImagesZipSourceImpl::class,

        UnpackImagesSourceImpl::class,

        LessonConfigLocalSourceImpl::class,
        LessonConfigRemoteSourceMock::class
    ]
)
/**
 * From AppComponent, only the bindings it exposes through provision methods are visible to this
 * graph.
 */
interface ContentUpdateComponent {
    fun inject(service: ContentUpdateJobService)
    fun inject(service: ContentUpdateWorker)
}
