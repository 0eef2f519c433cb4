/*
 * Converts the current database user into a PremiumUserDTO that carries only its id, the type
 * PremiumRemoteSource takes for its checks.
 */
package ru.fenranor.lingo.common.usecase

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.model.PremiumUserDTO
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import rx.Observable

@ViewScope
class PremiumUserUseCase @Inject constructor(private val dbUserUseCase: GetDBUserUseCase) {
    fun getUser(): Observable<PremiumUserDTO> {
        return dbUserUseCase.getUser().map { PremiumUserDTO(it.id) }
    }
}
