/*
 * Keeps a separate sync time for each user in preferences under a key built from the user id; the
 * value reads as 0 until it is first set.
 */
package ru.fenranor.lingo.splash.source

import kotlin.Unit
import ru.fenranor.lingo.common.clients.PreferencesClient
import rx.Observable

class PreferencesSyncTimeSourceProvider(
        private val preferencesClient: PreferencesClient
) : PreferencesSyncTimeSource {

    override fun getUserSyncTime(userId: Long): Observable<Int> {
        return preferencesClient.get("SYNC_TIME_$userId", 0)
    }

    override fun setUserSyncTime(userId: Long, time: Int): Observable<Unit> {
        return preferencesClient.put("SYNC_TIME_$userId", time)
    }
}
