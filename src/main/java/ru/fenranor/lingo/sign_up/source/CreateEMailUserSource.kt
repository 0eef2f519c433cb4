package ru.fenranor.lingo.sign_up.source

import ru.fenranor.lingo.common.clients.REST
import rx.Observable

/**
 * Creates an e-mail account on the server; mk and pk are the KeySource pair.
 */
interface CreateEMailUserSource {
    /**
     * All six values are passed straight to LoginService.createEMailUser, in this same order.
     */
    fun createUser(email: String, nick: String, password: String, mk: String, pk: String, lang: String): Observable<REST.UserResponse>
}
