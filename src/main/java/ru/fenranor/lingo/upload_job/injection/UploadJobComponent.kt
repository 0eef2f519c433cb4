/*
 * Dagger component that fills the injected UploadJobUseCase of UploadJobService and of
 * UploadWorker from the listed source modules plus whatever AppComponent exposes.
 */
package ru.fenranor.lingo.upload_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSourceImpl
import ru.fenranor.lingo.upload_job.UploadJobService
import ru.fenranor.lingo.upload_job.UploadWorker

/**
 * Must match the scope on the modules' provide methods, such as UploadUserAvatarSourceImpl's, or
 * Dagger rejects the component.
 */
@ViewScope
@Component(modules = [
    UploadJobModule::class,
    UploadUserAvatarSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class
], dependencies = [AppComponent::class])
interface UploadJobComponent {
    fun inject(service: UploadJobService)

    fun inject(uploadWorker: UploadWorker)
}
