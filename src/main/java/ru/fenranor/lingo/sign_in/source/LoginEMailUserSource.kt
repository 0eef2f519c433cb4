package ru.fenranor.lingo.sign_in.source

import ru.fenranor.lingo.common.clients.REST
import rx.Observable

/**
 * Signs in an e-mail account on the server; mk and pk are the KeySource pair.
 */
interface LoginEMailUserSource {
    /**
     * The password goes to LoginService as given; lang is passed along unchanged.
     */
    fun loginUser(email: String, password: String, mk: String, pk: String, lang: String): Observable<REST.UserResponse>
}
