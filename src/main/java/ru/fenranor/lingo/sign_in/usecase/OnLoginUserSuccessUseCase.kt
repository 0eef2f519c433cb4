/*
 * After a successful remote login, syncs the local user, logs in and emits a SignInResultDTO with
 * the given name. It zips the stored user id with the dictionary id and gets or adds the database
 * user. It then stores that user's local id and runs the controller login, in that order.
 */
package ru.fenranor.lingo.sign_in.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.source.DBUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase

import rx.Observable

@ViewScope
class OnLoginUserSuccessUseCase @Inject constructor(
        private val controllerLoginUseCase: ControllerLoginUseCase,
        private val dbUserSource: DBUserSource,
        private val preferencesUserSource: PreferencesUserSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource){

    fun onLoginSuccess(remoteUserId: Int, email: String, name: String): Observable<SignInResultDTO> {
       return Observable.zip(
               preferencesUserSource.userId,
               preferencesDictionaryLanguageSource.dictionaryId,
               { uid, did -> Pair(uid, did) }
       ).concatMap {
           // The last flag is true when no user id is stored or it differs from remoteUserId; e.g.
           // stored 5 and remote 7 gives true, stored 7 gives false.
           t -> dbUserSource.getOrAddUser(remoteUserId, email, t.second, t.first == null || t.first != remoteUserId)
       }.concatMap {
           t -> preferencesUserSource.setUserId(t.id.toInt())
       }.concatMap {
           // Each login emission is mapped to a success result carrying the name.
           controllerLoginUseCase.login()
       }.map { SignInResultDTO(name) }


    }
}
