/*
 * Wires PremiumAcknowledgeWorker. inject fills its use-case fields. The acknowledge path runs from
 * PremiumAcknowledgeJobUseCase, through the source that PremiumAcknowledgeSourceImpl provides, to
 * the InAppClient that PremiumAcknowledgeJobModule builds from a Context. That module takes a
 * constructor argument, so the builder must be given a module instance, or build throws
 * IllegalStateException. An AppComponent must be given too. ViewScope objects, the billing client
 * among them, are kept once per component instance.
 */
package ru.fenranor.lingo.premium_acknowledge_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeWorker
import ru.fenranor.lingo.premium_acknowledge_job.source.PremiumAcknowledgeSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    PremiumAcknowledgeJobModule::class,
    PremiumAcknowledgeSourceImpl::class,
    PremiumInAppSourceImpl::class,
    PremiumRemoteSourceImpl::class,
    PremiumLocalSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBUserSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
interface PremiumAcknowledgeJobComponent {
    fun inject(worker: PremiumAcknowledgeWorker)
}
