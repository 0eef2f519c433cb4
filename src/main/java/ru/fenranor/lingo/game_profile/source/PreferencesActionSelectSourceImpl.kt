/*
 * Dagger module keeping the hub's selected action in preferences under one key.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesActionSelectSourceImpl {

    /**
     * The games' statistics (action 2) until another is chosen.
     */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesActionSelectSource =
        object : PreferencesActionSelectSource {
            // Must use the same key as updateSelectedItem, or a saved choice is never read back.
            override fun getSelectedItem(): Observable<Int> = preferencesClient.get("GAME_PROFILE_SELECTED_ACTION", 2)

            // Writes id as given, so the next getSelectedItem returns it.
            override fun updateSelectedItem(id: Int): Observable<Unit> = preferencesClient.put("GAME_PROFILE_SELECTED_ACTION", id)
        }
}
