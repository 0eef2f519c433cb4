/*
 * Requests a password reset for an e-mail and turns the reply into a SignInResultDTO. Success
 * carries the server message with STATUS_OK. Otherwise the result is an error, with the server's
 * error text or a fixed message.
 */
package ru.fenranor.lingo.sign_in.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.source.RestorePasswordSource

import rx.Observable

@ViewScope
class RestorePasswordUseCase @Inject constructor(private val restorePasswordSource : RestorePasswordSource) {
    // status 1 means success, 0 means a server error with a message
    fun restorePassword(email: String): Observable<SignInResultDTO> {
        return restorePasswordSource.restorePassword(email).map {
            t ->
            val status = t?.response?.status
            if (status != null && status.toInt() == 1) {
                SignInResultDTO(SignInResultDTO.STATUS_OK, t.response?.message)
            } else {
                // A missing response, missing status or any status other than 0 or 1 falls through
                // to the fixed message.
                if (status != null && status.toInt() == 0) {
                    SignInResultDTO(SignInResultDTO.STATUS_ERROR, t?.response?.error)
                } else {
                    SignInResultDTO(SignInResultDTO.STATUS_ERROR, "response is null!")
                }
            }

        }

    }

}
