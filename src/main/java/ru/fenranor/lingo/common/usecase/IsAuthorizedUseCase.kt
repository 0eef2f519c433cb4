/*
 * Reports whether the stored database user counts as authorized: false when its id converts to -1,
 * true for any other id.
 */
package ru.fenranor.lingo.common.usecase

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import rx.Observable

@ViewScope
class IsAuthorizedUseCase @Inject constructor(private val getDBUserUseCase: GetDBUserUseCase) {
    fun isAuthorized(): Observable<Boolean> {
        return getDBUserUseCase.getUser().map { it.id.toInt() != -1 }
    }
}
