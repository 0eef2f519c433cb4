package ru.fenranor.lingo.certificate.source

import ru.fenranor.lingo.certificate.model.SendToMailDTO
import ru.fenranor.lingo.common.clients.REST
import rx.Observable

/**
 * Asks the server to mail the user's certificate; status 1 when it was sent.
 */
interface CertificateSendSource {
    /**
     * dto must already carry its ids, since they are sent as they stand.
     */
    fun sendToMail(dto: SendToMailDTO): Observable<REST.StatusResponse>
}
