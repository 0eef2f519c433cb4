/*
 * Dagger module binding PreferencesAvatarLocalNameSource, once per view scope, to an object that
 * forwards both calls to PreferencesClient under the single key in the companion, with an empty
 * default on read.
 */
package ru.fenranor.lingo.upload_avatar.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesAvatarLocalNameSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesAvatarLocalNameSource =
        object : PreferencesAvatarLocalNameSource {
            override fun getName(): Observable<String> = preferencesClient.get(KEY, "")

            override fun setName(name: String): Observable<Unit> = preferencesClient.put(KEY, name)
        }

    private companion object {
        const val KEY = "PREF_AVATAR_LOCAL_NAME"
    }
}
