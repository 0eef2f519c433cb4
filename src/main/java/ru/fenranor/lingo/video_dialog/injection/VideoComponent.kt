/*
 * Dagger component for VideoDialog: it joins VideoModule for the adapter, the remote video source
 * module, the UI and dictionary language preference modules and DBLanguagesSourceImpl, on top of
 * AppComponent's bindings, and its inject fills the dialog's fields.
 */
package ru.fenranor.lingo.video_dialog.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.video_dialog.VideoDialog
import ru.fenranor.lingo.video_dialog.source.VideoListRemoteSourceImpl

@ViewScope
@Component(modules = [VideoModule::class, VideoListRemoteSourceImpl::class, PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class, DBLanguagesSourceImpl::class], dependencies = [AppComponent::class])
interface VideoComponent {

    fun inject(fragment: VideoDialog)
}
