/*
 * Dagger module exposing a preferences flag through PreferencesIsUpdatedSource, which only reads
 * it.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PreferencesIsUpdatedSourceImpl {

    /**
     * The flag Settings.isUpdated reads.
     */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesIsUpdatedSource =
        object : PreferencesIsUpdatedSource {
            // Yields false while the "IS_UPDATED" key holds nothing, so an unset flag counts as
            // not updated.
            override fun isUpdated() = preferencesClient.get("IS_UPDATED", false)
        }
}
