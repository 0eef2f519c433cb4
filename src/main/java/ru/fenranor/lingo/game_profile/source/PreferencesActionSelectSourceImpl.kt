package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesActionSelectSourceImpl {

    /**
     * The game (2) until an item is stored.
     */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesActionSelectSource = object : PreferencesActionSelectSource {
        override fun getSelectedItem(): Observable<Int?> = preferencesClient.get(KEY, 2).map { it }

        override fun updateSelectedItem(id: Int): Observable<Unit> = preferencesClient.put(KEY, id)
    }

    private companion object {
        const val KEY = "PREF_GAME_PROFILE_ACTION"
    }
}
