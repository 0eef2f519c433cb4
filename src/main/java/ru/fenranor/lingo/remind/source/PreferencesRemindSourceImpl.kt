/*
 * Dagger module that binds PreferencesRemindSource to a
 * PreferencesRemindSourceImplProvidePreferencesRemindSource1 built on the app's PreferencesClient,
 * with ViewScope so one component keeps one source.
 */
package ru.fenranor.lingo.remind.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PreferencesRemindSourceImpl {

    @Provides
    @ViewScope
    fun providePreferencesRemindSource(preferencesClient: PreferencesClient): PreferencesRemindSource =
        PreferencesRemindSourceImplProvidePreferencesRemindSource1(preferencesClient)
}
