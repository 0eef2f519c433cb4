/*
 * Dagger module binding PreferencesUILanguageSource to a PreferencesUILanguageSourceProvider built
 * from the injected PreferencesClient and DBLanguagesSource, one per ViewScope component.
 */
package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.common.clients.PreferencesClient
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PreferencesUILanguageSourceImpl {

    /**
     * Arguments reach the constructor languages source first, the reverse of this method's
     * parameter order.
     */
    @Provides
    @ViewScope
    fun providePreferencesUILanguageSource(
        preferencesClient: PreferencesClient,
        dbLanguagesSource: DBLanguagesSource
    ): PreferencesUILanguageSource =
        PreferencesUILanguageSourceProvider(dbLanguagesSource, preferencesClient)
}
