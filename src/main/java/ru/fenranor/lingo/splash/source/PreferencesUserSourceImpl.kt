/*
 * Dagger module whose view-scoped binding reads and writes the current and default user ids in the
 * preferences through PreferencesClient.
 */
package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesUserSourceImpl {

    /**
     * The user id is the key Settings.getUserId reads, -1 (the guest) when none is stored.
     */
    @Provides
    @ViewScope
    fun providePreferencesUserSource(preferencesClient: PreferencesClient): PreferencesUserSource =
        object : PreferencesUserSource {
            override fun getUserId(): Observable<Int> = preferencesClient.get("PREF_USER_ID", -1)

            // Writes the key getUserId reads, so the new id is what later reads return.
            override fun setUserId(userId: Int): Observable<Unit> = preferencesClient.put("PREF_USER_ID", userId)

            // Writes a separate key that getUserId never reads.
            override fun setDefaultUserId(userId: Int): Observable<Unit> =
                preferencesClient.put("PREF_DEFAULT_USER_ID", userId)
        }
}
