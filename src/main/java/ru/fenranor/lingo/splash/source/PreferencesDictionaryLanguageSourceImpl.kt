/*
 * Dagger module binding PreferencesDictionaryLanguageSource to a
 * PreferencesDictionaryLanguageSourceProvider built from the injected PreferencesClient and
 * DBLanguagesSource, one per ViewScope component.
 */
package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.common.clients.PreferencesClient
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PreferencesDictionaryLanguageSourceImpl {

    /**
     * Arguments go to the constructor in the reverse of this method's parameter order.
     */
    @Provides
    @ViewScope
    fun provide(
        preferencesClient: PreferencesClient,
        dbLanguagesSource: DBLanguagesSource
    ): PreferencesDictionaryLanguageSource =
        PreferencesDictionaryLanguageSourceProvider(dbLanguagesSource, preferencesClient)
}
