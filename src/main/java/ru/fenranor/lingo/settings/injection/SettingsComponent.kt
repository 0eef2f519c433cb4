/*
 * Dagger component for the settings screen. It draws app-wide bindings from AppComponent and the
 * preference, database and language-title sources from the listed modules, then fills
 * SettingsActivity's fields. Its ViewScope bindings exist once per built component.
 */
package ru.fenranor.lingo.settings.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl
import ru.fenranor.lingo.settings.SettingsActivity
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [SettingsModule::class, PreferencesRemindSourceImpl::class, PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class, PreferencesUserSourceImpl::class, DBUserSourceImpl::class,
    DBLanguagesSourceImpl::class, LanguageTitlesSourceImpl::class], dependencies = [AppComponent::class])
/**
 * SettingsModule needs a Context to be constructed, so the builder must be handed a SettingsModule
 * instance along with the AppComponent.
 */
interface SettingsComponent {
    fun inject(activity: SettingsActivity)
}
