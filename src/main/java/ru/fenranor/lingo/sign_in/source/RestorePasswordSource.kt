package ru.fenranor.lingo.sign_in.source

import ru.fenranor.lingo.common.clients.REST
import rx.Observable

/**
 * Asks the server to send a new password to an account's e-mail.
 */
interface RestorePasswordSource {
    /**
     * The e-mail is passed on as given; the reply has the same type as a sign-in.
     */
    fun restorePassword(email: String): Observable<REST.UserResponse>
}
