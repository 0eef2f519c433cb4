package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesNoLoginGameTokenSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesNoLoginGameTokenSource =
        object : PreferencesNoLoginGameTokenSource {
            override fun getToken(): Observable<String> = preferencesClient.get(KEY, "")

            override fun setToken(token: String): Observable<Unit> = preferencesClient.put(KEY, token)
        }

    private companion object {
        const val KEY = "PREF_NO_LOGIN_GAME_TOKEN"
    }
}
