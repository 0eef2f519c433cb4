/*
 * Dagger module binding PreferencesAvatarUploadTimeSource, once per view scope, to an object that
 * passes reads and writes of one Long to PreferencesClient under the companion's key; a read
 * before any write yields 0.
 */
package ru.fenranor.lingo.upload_avatar.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesAvatarUploadTimeSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesAvatarUploadTimeSource =
        object : PreferencesAvatarUploadTimeSource {
            override fun getTime(): Observable<Long> = preferencesClient.get(KEY, 0L)

            override fun setTime(time: Long): Observable<Unit> = preferencesClient.put(KEY, time)
        }

    private companion object {
        const val KEY = "PREF_AVATAR_UPLOAD_TIME"
    }
}
