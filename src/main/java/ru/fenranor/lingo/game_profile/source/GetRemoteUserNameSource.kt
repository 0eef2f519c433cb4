package ru.fenranor.lingo.game_profile.source

import rx.Observable

/**
 * The user's nick as the app's REST API knows it, "" when it does not.
 */
interface GetRemoteUserNameSource {
    /**
     * The return type is non-null, so callers test for "" rather than null when there is no nick.
     */
    fun getUserName(userId: Int, rndKey: String, md5Key: String, langCode: String): Observable<String>
}
