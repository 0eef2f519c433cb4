/*
 * Declares the view-scoped Dagger component of the subscriptions screen. Its modules give the
 * billing client and activity, the in-app purchase and product sources, the local premium source
 * and the user and language sources, and anything else comes from AppComponent. inject fills
 * PremiumSubscriptionsActivity through PremiumSubscriptionsActivity_MembersInjector.
 */
package ru.fenranor.lingo.premium_subscriptions.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumInAppPurchaseSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity
import ru.fenranor.lingo.premium_subscriptions.source.PremiumProductInAppSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

/**
 * ViewScope bindings such as the billing client and the product source are kept once per instance
 * of this component, so each activity that builds its own component gets its own copies.
 */
@ViewScope
@Component(modules = [
    PremiumSubscriptionsModule::class,
    PremiumInAppPurchaseSourceImpl::class,
    PremiumInAppSourceImpl::class,
    PremiumProductInAppSourceImpl::class,
    PremiumLocalSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBUserSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
interface PremiumSubscriptionsComponent {
    /**
     * The activity's settings, presenter and analytics fields are assigned only by this call.
     */
    fun inject(activity: PremiumSubscriptionsActivity)
}
