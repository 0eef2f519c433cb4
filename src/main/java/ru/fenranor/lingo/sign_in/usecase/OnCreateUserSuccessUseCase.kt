/*
 * After a remote account is created, records it locally and logs in. It reads the stored
 * dictionary id, then gets or adds the database user for the remote id and e-mail. Next it saves
 * that user's local id in preferences and runs the controller login. concatMap chains these steps
 * so that each starts only after the previous one emits.
 */
package ru.fenranor.lingo.sign_in.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.source.DBUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase

import rx.Observable

@ViewScope
class OnCreateUserSuccessUseCase @Inject constructor(
        private val controllerLoginUseCase: ControllerLoginUseCase,
        private val dbUserSource: DBUserSource,
        private val preferencesUserSource: PreferencesUserSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource){

    fun onCreateUserSuccess(remoteUserId: Int, email: String): Observable<Unit> {
        return preferencesDictionaryLanguageSource.dictionaryId.concatMap {
            // The last argument is always true here, while the login path computes it.
            dictionaryId ->dbUserSource.getOrAddUser(remoteUserId, email, dictionaryId, true)
        }.concatMap {
            user -> preferencesUserSource.setUserId(user.id.toInt())
        }.concatMap {
            controllerLoginUseCase.login()
        }
    }
}
