/*
 * Supplies per-screen Android objects to PremiumSubscriptionsComponent, built from the context and
 * activity passed when the module is created.
 */
package ru.fenranor.lingo.premium_subscriptions.injection

import android.app.Activity
import android.content.Context

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.clients.in_app.BillingProcessorClient
import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.injection.ViewScope

/**
 * The screen's billing client, and the activity the store's purchase flow starts from.
 */
@Module
class PremiumSubscriptionsModule(private val context: Context, private val activity: Activity) {
    /**
     * One BillingProcessorClient per component, built on the module's context; the product source
     * gets this same client through its InAppClient parameter.
     */
    @Provides
    @ViewScope
    fun provideBillingProcessorClient(): InAppClient = BillingProcessorClient(context)

    @Provides
    @ViewScope
    fun provideActivity(): Activity = activity

    /**
     * A FirebaseJobDispatcher backed by a GooglePlayDriver on the same context, one per component;
     * its type is inferred from the expression.
     */
    @Provides
    @ViewScope
    fun provideDispatcher() = FirebaseJobDispatcher(GooglePlayDriver(context))
}
