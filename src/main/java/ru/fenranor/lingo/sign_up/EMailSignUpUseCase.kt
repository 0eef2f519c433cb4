/*
 * Registers a new account by email by reading the key pair and UI language code together, sending
 * the create request, and mapping the server status to a SignInResultDTO. On status 1 it runs the
 * create-success use case with the new user id and the email given by the caller. Any other
 * outcome returns a result with code 2 and an error message.
 */
package ru.fenranor.lingo.sign_up

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.source.KeySource
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase
import ru.fenranor.lingo.sign_up.source.CreateEMailUserSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import rx.Observable

    @ViewScope
    class EMailSignUpUseCase
        @Inject
        constructor(private val onCreateUserSuccessUseCase: OnCreateUserSuccessUseCase,
                    private val createEMailUserSource: CreateEMailUserSource,
                    private val keySource: KeySource,
                    private val preferencesUILanguageSource: PreferencesUILanguageSource) {

        // Emits one result for each key and language pair, in order. Unlike the social flow,
        // nothing is stored in preferences afterwards.
        fun signUpEmailUser(email: String, nick: String, password: String): Observable<SignInResultDTO> {
            return getKeyAndLanguage()
                    .concatMap {
                        // it is Pair(keys, language), and the key pair's two parts become mk and
                        // pk.
                        val mk = it.first.first
                        val pk = it.first.second
                        val lang = it.second
                        return@concatMap createEMailUserSource.createUser(email, nick, password, mk, pk, lang)
                                .concatMap {
                                    when (it?.response?.status) {
                                        1 -> {
                                            // The create-success use case's output is discarded
                                            // and replaced with a default SignInResultDTO.
                                            return@concatMap onCreateUserSuccessUseCase.onCreateUserSuccess(it.response.user_id, email)
                                                    .map { SignInResultDTO() }
                                        }
                                        0 -> {
                                            // Status 0 puts the server's error text, possibly
                                            // null, into a code-2 result. A null response or
                                            // status falls to the branch below.
                                            return@concatMap Observable.just(SignInResultDTO(2, it.response?.error))
                                        } else -> {
                                            return@concatMap Observable.just(SignInResultDTO(2, "response is null!"))
                                        }
                                    }
                                }
                    }
        }

        // This is the same zip as in the social flow: it waits for both sources and pairs their
        // emissions by position.
        private fun getKeyAndLanguage() = Observable.zip(keySource.keys, preferencesUILanguageSource.getLanguageCode(), { key, lang -> Pair(key, lang)})

    }
