/*
 * Declares the dependency graph of the dictionary onboarding screen. Besides
 * OnBoardingDictionaryModule, it lists eight source implementations as modules, so their provide
 * methods serve as bindings. AppComponent is a dependency that supplies app-wide objects.
 * ViewScope bindings live as long as one component instance.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryFragment
import ru.fenranor.lingo.on_boarding_dictionary.source.OnBoardingDictionarySourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl

@ViewScope
@Component(modules = [OnBoardingDictionaryModule::class, OnBoardingDictionarySourceImpl::class,
    LanguageTitlesSourceImpl::class, DBLanguagesSourceImpl::class, DBUserSourceImpl::class,
    PreferencesUILanguageSourceImpl::class, PreferencesDictionaryLanguageSourceImpl::class, GameUserSourceImpl::class,
    ControllerUserSourceImpl::class], dependencies = [AppComponent::class])
interface OnBoardingDictionaryComponent {
    /**
     * Call this on a new fragment before its injected fields are used.
     */
    fun inject(fragment: OnBoardingDictionaryFragment)
}
