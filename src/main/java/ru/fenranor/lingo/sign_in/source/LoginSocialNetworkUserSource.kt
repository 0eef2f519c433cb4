package ru.fenranor.lingo.sign_in.source

import ru.fenranor.lingo.common.clients.REST
import rx.Observable

/**
 * Signs in the server account of a social network's person (socialId).
 */
interface LoginSocialNetworkUserSource {
    /**
     * socialId may be null and is passed on as given.
     */
    fun loginUser(networkName: String, socialId: String?, mk: String, pk: String, lang: String): Observable<REST.UserResponse>
}
