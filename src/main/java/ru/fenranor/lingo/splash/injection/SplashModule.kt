/*
 * Supplies view-scoped dependencies for the splash screen, each built from the one Context passed
 * to the constructor, so every binding within a scope shares that context.
 */
package ru.fenranor.lingo.splash.injection

import android.content.Context

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.fenranor.lingo.common.clients.in_app.BillingProcessorClient
import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class SplashModule(private val context: Context) {
    @Provides
    @ViewScope
    fun provideContext() = context

    /**
     * Yields the three-letter ISO 639 code of the configuration's locale, for example "eng" for
     * English, and is injected by this name.
     */
    @Provides
    @ViewScope
    @Named("current_locale_language")
    fun provideLanguage(): String = context.resources.configuration.locale.isO3Language

    @Provides
    @ViewScope
    fun provideDispatcher() = FirebaseJobDispatcher(GooglePlayDriver(context))

    @Provides
    @ViewScope
    fun provideBillingProcessorClient(): InAppClient = BillingProcessorClient(context)
}
