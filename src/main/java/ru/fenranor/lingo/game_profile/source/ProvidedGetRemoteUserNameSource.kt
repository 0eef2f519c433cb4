/*
 * Fetches a user through the login service and maps the reply to the user's nick.
 */
package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.common.clients.REST.LoginService
import rx.Observable

class ProvidedGetRemoteUserNameSource(private val loginService: LoginService) :
    GetRemoteUserNameSource {

    override fun getUserName(userId: Int, rndKey: String, md5Key: String, langCode: String): Observable<String> =
        loginService.getUser(userId, rndKey, md5Key, langCode).map {
            // Only status 1 yields the nick, and any other status emits an empty string instead of
            // an error.
            if (it.response.status == 1) {
                it.response.user.nick
            } else {
                ""
            }
        }
}
