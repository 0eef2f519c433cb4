/*
 * Signs in with e-mail and password and emits a SignInResultDTO. It pairs the key source's pair
 * with the UI language code and sends them with the credentials to the login source. On server
 * status 1 it hands off to OnLoginUserSuccessUseCase to store the user locally and log in. Any
 * other reply becomes an error result. Every outcome then waits for the social network id to be
 * set to -1 before it is passed on.
 */
package ru.fenranor.lingo.sign_in.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.source.KeySource
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSource
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource

import rx.Observable

@ViewScope
class EMailSignInUseCase @Inject constructor(
        private val onLoginUserSuccessUseCase: OnLoginUserSuccessUseCase,
       private val keySource : KeySource,
       private val preferencesUILanguageSource: PreferencesUILanguageSource,
       private val loginEMailUserSource : LoginEMailUserSource,
       private val preferencesSocialNetworkSource : PreferencesSocialNetworkSource
       ){

    fun logInEmailUser(email: String, password: String): Observable<SignInResultDTO> {

        // zip takes one item from each source; if either completes without emitting, no login
        // request is made.
        return Observable.zip(
                keySource.keys,
                preferencesUILanguageSource.languageCode,
                {k,l -> Pair(k, l)}
        ).concatMap { p ->
            loginEMailUserSource.loginUser(email, password, p.first.first, p.first.second, p.second)
        }.concatMap { t ->
            val status = t?.response?.status
            // A non-null status means response was non-null, which the !! calls below rely on.
            if(status != null && status.toInt() == 1){
                onLoginUserSuccessUseCase.onLoginSuccess(
                        t.response!!.user.user_id,
                        email,
                        t.response!!.user.nick
                )
            }else{
                // Status 0 carries the server's error text; a missing response or any other status
                // gets the fixed message.
                if(status != null && status.toInt() == 0){
                    Observable.just(SignInResultDTO(SignInResultDTO.STATUS_ERROR, t?.response?.error))
                }else{
                    Observable.just(SignInResultDTO(SignInResultDTO.STATUS_ERROR, "response is null!"))
                }
            }
        }.concatMap {
            // map re-emits the original result, so errors also reset the network id.
            t -> preferencesSocialNetworkSource.setSocialNetworkId(-1).map { t }
        }

    }

}
