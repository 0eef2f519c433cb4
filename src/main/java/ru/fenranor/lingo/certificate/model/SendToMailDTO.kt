package ru.fenranor.lingo.certificate.model

/**
 * A request to mail the certificate to email under name; CertificateUseCase fills in the ids.
 */
class SendToMailDTO(val email: String, val name: String) {
    /**
     * These ids stay zero until filled in; the send source sends whatever they hold.
     */
    var langId = 0
    var dictId = 0
    var userId = 0
}
