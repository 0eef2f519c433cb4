/*
 * Dagger module whose view-scoped binding writes the content-updated flag to the preferences
 * through PreferencesClient.
 */
package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesUpdatedSourceImpl {

    /**
     * The flag Settings.isUpdated reads.
     */
    @Provides
    @ViewScope
    fun provideUpdatedSource(preferencesClient: PreferencesClient): PreferencesUpdatedSource =
        object : PreferencesUpdatedSource {
            // Writes under the literal key IS_UPDATED, so whatever reads the flag must use this
            // same string.
            override fun setUpdated(updated: Boolean): Observable<Unit> = preferencesClient.put("IS_UPDATED", updated)
        }
}
