/*
 * Builds the graph for the social sign-up onboarding screen and injects
 * OnBoardingSocialAuthFragment. It gathers OnBoardingSocialAuthModule with source modules from the
 * premium, sign-in and splash packages, and takes any other binding only from the methods
 * AppComponent exposes. Each ViewScope binding, the presenter included, is made once per component
 * instance and shared by everything inside it.
 */
package ru.fenranor.lingo.on_boarding_social_auth.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.sign_in.source.KeySourceImpl
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl
import ru.fenranor.lingo.on_boarding_social_auth.OnBoardingSocialAuthFragment

/**
 * The order of modules here has no effect. Removing a module whose binding is still needed, or
 * adding one that binds a type already bound, fails at compile time.
 */
@ViewScope
@Component(modules = [OnBoardingSocialAuthModule::class, PremiumLocalSourceImpl::class, PremiumRemoteSourceImpl::class, UserEMailSocialSourceImpl::class,
    DBUserSourceImpl::class, KeySourceImpl::class, CreateSocialNetworkUserSourceImpl::class,
    LoginSocialNetworkUserSourceImpl::class, PreferencesUILanguageSourceImpl::class, DBLanguagesSourceImpl::class,
    PreferencesSocialNetworkSourceImpl::class, PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class, PreferencesSyncTimeSourceImpl::class,
    ControllerUserSourceImpl::class, ApplyDBSourceImpl::class],
    dependencies = [AppComponent::class])
interface OnBoardingSocialAuthComponent {
    fun inject(fragment: OnBoardingSocialAuthFragment)
}
