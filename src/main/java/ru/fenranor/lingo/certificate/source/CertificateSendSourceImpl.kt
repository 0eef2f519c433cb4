/*
 * Dagger module providing the view-scoped CertificateSendSource, which passes the DTO's user,
 * language and dictionary ids, email and name to REST's send_certificate call.
 */
package ru.fenranor.lingo.certificate.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.REST
import ru.fenranor.lingo.certificate.model.SendToMailDTO
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class CertificateSendSourceImpl {

    @Provides
    @ViewScope
    fun provide(): CertificateSendSource = object : CertificateSendSource {
        override fun sendToMail(dto: SendToMailDTO) =
                REST.getInstance().certificate.send_certificate(dto.userId, dto.langId, dto.dictId, dto.email, dto.name)
    }
}
