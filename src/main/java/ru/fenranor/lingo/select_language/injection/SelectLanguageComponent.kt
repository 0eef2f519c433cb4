/*
 * Dagger component for SelectLanguageActivity, scoped per view. Along with SelectLanguageModule's
 * context, adapter and divider, it includes LanguageTitlesSourceImpl, DBLanguagesSourceImpl,
 * DBUserSourceImpl, the UI and dictionary language preference modules, GameUserSourceImpl and
 * ControllerUserSourceImpl. It depends on AppComponent for everything else.
 */
package ru.fenranor.lingo.select_language.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.select_language.SelectLanguageActivity
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl

@ViewScope
@Component(modules = [SelectLanguageModule::class, LanguageTitlesSourceImpl::class, DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class, PreferencesUILanguageSourceImpl::class, PreferencesDictionaryLanguageSourceImpl::class,
    GameUserSourceImpl::class, ControllerUserSourceImpl::class], dependencies = [AppComponent::class])
interface SelectLanguageComponent {
    fun inject(activity: SelectLanguageActivity)
}
