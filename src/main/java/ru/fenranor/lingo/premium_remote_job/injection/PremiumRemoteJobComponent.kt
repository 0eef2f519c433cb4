/*
 * Declares a view-scoped Dagger component that depends on AppComponent for whatever its own
 * modules do not bind. Its modules bring the premium remote and local sources, the user and
 * language sources backed by preferences and the database, and PremiumRemoteJobModule.
 */
package ru.fenranor.lingo.premium_remote_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

/**
 * Injects nothing; PremiumRemoteJobUseCase is built by the components that use it.
 */
@ViewScope
@Component(modules = [
    PremiumRemoteJobModule::class,
    PremiumRemoteSourceImpl::class,
    PremiumLocalSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBUserSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
/**
 * With no provision or inject methods, callers can get no binding out of this component, though it
 * can still be built from its modules and AppComponent.
 */
interface PremiumRemoteJobComponent
