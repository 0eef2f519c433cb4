/*
 * Dagger module whose view-scoped binding stores the social network id under a single preferences
 * key through PreferencesClient.
 */
package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesSocialNetworkSourceImpl {

    /**
     * The id Settings.getSocialNetworkId reads, -1 when no network is linked.
     */
    @Provides
    @ViewScope
    fun providePreferencesSocialNetworkSource(preferencesClient: PreferencesClient): PreferencesSocialNetworkSource =
        object : PreferencesSocialNetworkSource {
            override fun getSocialNetworkId(): Observable<Int> = preferencesClient.get(KEY, -1)

            // Writes under the same KEY the getter reads, so a stored id replaces the -1 fallback
            // on later reads.
            override fun setSocialNetworkId(networkId: Int): Observable<Unit> = preferencesClient.put(KEY, networkId)
        }

    private companion object {
        const val KEY = "PREF_SOCIAL_NETWORK_ID"
    }
}
