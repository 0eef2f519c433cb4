/*
 * Dagger component for the splash screen. It combines SplashModule with modules for premium state,
 * the database, preferences, reminders, zip unpacking, slides, first run, onboarding, the image
 * cache and lesson config. It depends on AppComponent for the rest. Its only entry point injects
 * SplashScreenActivity, and ViewScope bindings are created once per component instance, so each
 * component holds a single SplashPresenter.
 */
package ru.fenranor.lingo.splash.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.SplashScreenActivity
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl
import ru.fenranor.lingo.splash.source.ClearImageCacheSourceGlideImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.FirstRunSourceImpl
import ru.fenranor.lingo.splash.source.InitDBSourceImpl
import ru.fenranor.lingo.splash.source.LessonConfigLocalSourceImpl
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSourceMock
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl
import ru.fenranor.lingo.splash.source.SlidesCountSourceImpl
import ru.fenranor.lingo.splash.source.UnpackZipSourceImpl
import ru.fenranor.lingo.splash.source.UnpackZipStatusSourceImpl

/**
 * Must match the scope on SplashPresenter and on every other ViewScope binding these modules
 * reach, or Dagger rejects the graph.
 */
@ViewScope
@Component(modules = [
    SplashModule::class,
    PremiumLocalSourceImpl::class,
    PremiumRemoteSourceImpl::class,
    PremiumInAppSourceImpl::class,
    ControllerUserSourceImpl::class,
    ApplyDBSourceImpl::class,
    InitDBSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesSyncTimeSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesSocialNetworkSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesRemindSourceImpl::class,
    PreferencesUpdatedSourceImpl::class,
    UnpackZipSourceImpl::class,
    UnpackZipStatusSourceImpl::class,
    SlidesCountSourceImpl::class,
    FirstRunSourceImpl::class,
    OnBoardingPassedSourceImpl::class,
    ClearImageCacheSourceGlideImpl::class,
    LessonConfigLocalSourceImpl::class,
    LessonConfigRemoteSourceMock::class
], dependencies = [AppComponent::class])
/**
 * Bindings enter this graph only from the listed modules, from constructor-injected classes and
 * from the methods AppComponent exposes.
 */
interface SplashComponent {
    /**
     * Fills SplashScreenActivity's injected fields.
     */
    fun inject(activity: SplashScreenActivity)
}
