/*
 * Dagger component, scoped to ViewScope, that injects UploadFragment. It combines UploadModule,
 * which binds the fragment's Context and a job dispatcher, with the modules FileSourceImpl,
 * FileFromUriSourceImpl, PreferencesAvatarLocalNameSourceImpl,
 * PreferencesAvatarUploadTimeSourceImpl and ClearImageCacheSourceGlideImpl, and it takes further
 * bindings from AppComponent.
 */
package ru.fenranor.lingo.upload_avatar.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.source.ClearImageCacheSourceGlideImpl
import ru.fenranor.lingo.upload_avatar.source.FileFromUriSourceImpl
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl
import ru.fenranor.lingo.upload_avatar.view.UploadFragment

@ViewScope
@Component(modules = [
    UploadModule::class,
    FileSourceImpl::class,
    FileFromUriSourceImpl::class,
    PreferencesAvatarLocalNameSourceImpl::class,
    PreferencesAvatarUploadTimeSourceImpl::class,
    ClearImageCacheSourceGlideImpl::class
], dependencies = [AppComponent::class])
interface UploadComponent {
    fun inject(fragment: UploadFragment)
}
