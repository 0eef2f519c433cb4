/*
 * Builds certificate data from test grades and sends a certificate request by mail. getTestGrades
 * turns each emitted grade list into one TestGradesDTO holding the average grade, the count of A
 * and A+ grades and the stored dictionary id. sendToMail fills the caller's DTO with the UI
 * language, dictionary and user ids from preferences, posts it through CertificateSendSource and
 * reduces the reply to a success flag. Both methods rely on zip, so nothing is emitted until every
 * combined source has produced a value.
 */
package ru.fenranor.lingo.certificate

import javax.inject.Inject

import ru.fenranor.lingo.certificate.model.SendToMailDTO
import ru.fenranor.lingo.certificate.model.TestGradesDTO
import ru.fenranor.lingo.certificate.source.CertificateSendSource
import ru.fenranor.lingo.certificate.source.TestGradesSource
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource

import rx.Observable

@ViewScope
class CertificateUseCase @Inject constructor(
        private val testGradesSource : TestGradesSource,
        private val certificateSendSource: CertificateSendSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val preferencesUILanguageSource: PreferencesUILanguageSource,
        private val preferencesUserSource: PreferencesUserSource
) {

    // Combines the average grade, the number of A/A+ grades and the current dictionary id
    fun getTestGrades() : Observable<TestGradesDTO> {
        return testGradesSource.getGrades().concatMap { list ->
            val averageGrade = Observable.from(list).reduce(0) { work, grade -> work + grade.grade }.map {
                // Integer division truncates, e.g. grades 3, 4, 4 sum to 11 and 11 / 3 gives 3;
                // Math.max keeps a negative average at 0 before GradesEnum.fromInt.
                GradesEnum.fromInt(Math.max(it / list.size, 0))
            }
            // Each grade is mapped to GradesEnum and only A_PLUS and A are kept, so grades 5, 4, 2
            // would count whichever of them map to those two values.
            val confirmedCount = Observable.from(list).map { grade -> GradesEnum.fromInt(grade.grade) }
                    .filter { it == GradesEnum.A_PLUS || it == GradesEnum.A }.toList().map { it.size }
            // zip waits for the average, the count and the dictionary id, and emits one DTO only
            // after all three have arrived.
            Observable.zip(averageGrade, confirmedCount, preferencesDictionaryLanguageSource.getDictionaryId(),
                    { ge, confirmed, dictId -> TestGradesDTO(confirmed, ge, dictId) })
        }
    }

    fun sendToMail(dto : SendToMailDTO) : Observable<Boolean> {
        // The three preference values are written into the passed dto itself, so the caller's
        // object carries these ids afterwards.
        return Observable.zip(preferencesUILanguageSource.getLanguageId(),
                preferencesDictionaryLanguageSource.getDictionaryId(),
                preferencesUserSource.getUserId(),
                { langId, dictId, userId ->
                    dto.langId = langId
                    dto.dictId = dictId
                    // The stored user id is converted with toInt to fit the DTO field.
                    dto.userId = userId.toInt()
                    dto }
        )
                .concatMap { certificateSendSource.sendToMail(dto) }
                .map { it.status == 1 }
    }


}
