/*
 * Dagger component for the sign-up screen. It combines SignUpModule, which carries the activity,
 * with modules for premium, user, key, network and preference sources. It depends on AppComponent
 * for anything these modules do not provide. SignUpActivity builds a new component each time it
 * injects, so every ViewScope binding is created once per activity.
 */
package ru.fenranor.lingo.sign_up.injection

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
import ru.fenranor.lingo.sign_up.SignUpActivity
import ru.fenranor.lingo.sign_up.source.CreateEMailUserSourceImpl
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

/**
 * Scoped bindings, such as SignUpPresenter and the two sign-in behaviors, are shared within one
 * component instance.
 */
@ViewScope
@Component(modules = [SignUpModule::class, PremiumLocalSourceImpl::class, PremiumRemoteSourceImpl::class,
    UserEMailSocialSourceImpl::class, DBUserSourceImpl::class, KeySourceImpl::class,
    CreateSocialNetworkUserSourceImpl::class, CreateEMailUserSourceImpl::class,
    LoginSocialNetworkUserSourceImpl::class, DBLanguagesSourceImpl::class, PreferencesSocialNetworkSourceImpl::class,
    PreferencesUserSourceImpl::class, PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class, PreferencesSyncTimeSourceImpl::class,
    ControllerUserSourceImpl::class, ApplyDBSourceImpl::class],
    dependencies = [AppComponent::class])
/**
 * From AppComponent, only the bindings it exposes through its own methods reach this graph.
 */
interface SignUpComponent {
    /**
     * The only entry point; it fills the activity's injected fields through
     * SignUpActivity_MembersInjector.
     */
    fun inject(activity: SignUpActivity)
}
