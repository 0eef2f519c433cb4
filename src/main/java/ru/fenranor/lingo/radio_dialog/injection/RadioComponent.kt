/*
 * Declares the radio dialog's injector. It is view-scoped, combines RadioModule with the four
 * source modules, takes the PreferencesClient from AppComponent, and has one method that fills a
 * RadioDialog.
 */
package ru.fenranor.lingo.radio_dialog.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.radio_dialog.RadioDialog
import ru.fenranor.lingo.radio_dialog.source.RadioListRemoteSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl

@ViewScope
@Component(modules = [RadioModule::class, RadioListRemoteSourceImpl::class, PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class, DBLanguagesSourceImpl::class], dependencies = [AppComponent::class])
interface RadioComponent {

    fun inject(fragment: RadioDialog)
}
