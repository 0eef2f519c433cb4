/*
 * Signs a user in through a social network by first asking the server to create an account and,
 * when that request reports status 0, logging the existing account in instead. The key pair and
 * the UI language code are read together, the create or login request runs, and its status picks
 * the branch. The success paths hand off to the create-success or login-success use cases. Every
 * result, whether it succeeded or not, then passes through storing the network id in preferences
 * before it is emitted.
 */
package ru.fenranor.lingo.sign_in.usecase

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSource
import ru.fenranor.lingo.sign_in.source.KeySource
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSource
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSource
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import rx.Observable

    @ViewScope
    class SocialSignInUseCase
        @Inject
        constructor(private val onLoginUserSuccessUseCase: OnLoginUserSuccessUseCase,
                    private val onCreateUserSuccessUseCase: OnCreateUserSuccessUseCase,
                    private val keySource: KeySource,
                    private val preferencesUILanguageSource: PreferencesUILanguageSource,
                    private val userEMailSocialSource: UserEMailSocialSource,
                    private val createSocialNetworkUserSource: CreateSocialNetworkUserSource,
                    private val preferencesSocialNetworkSource: PreferencesSocialNetworkSource,
                    private val loginSocialNetworkUserSource: LoginSocialNetworkUserSource) {

        // Emits one SignInResultDTO for each key and language pair. concatMap keeps every step
        // strictly in order, so the network id is written only after a result exists, and the
        // write also happens for code-2 results.
        fun signInSocialNetworkUser(networkName: String, networkId: Int, socialPerson: SocialPerson): Observable<SignInResultDTO> {
            return getKeyAndLanguage()
                    .concatMap { result ->
                        val mk = result.first.first
                        val pk = result.first.second
                        val lang = result.second
                        return@concatMap createSocialNetworkUserSource.createUser(networkName, socialPerson.id, mk, pk, lang)
                                .concatMap { createResponse ->
                                    when(createResponse?.response?.status) {
                                        // Status 1 means the account was created, and the final
                                        // DTO carries the nick the server returned rather than the
                                        // create-success use case's own output.
                                        1 -> {
                                            // A null email on the social person is replaced with a
                                            // fixed fallback address before the create-success use
                                            // case runs.
                                            return@concatMap onCreateUserSuccessUseCase.onCreateUserSuccess(createResponse.response.user_id, socialPerson.email ?: "anonumous@a.ru")
                                                    .map { SignInResultDTO(createResponse.response.user.nick) }
                                        }
                                        0 -> {
                                            // Status 0 switches to the login flow and reuses the
                                            // language code already read, while login reads the
                                            // keys again itself.
                                            return@concatMap logInSocialNetworkUser(networkName, networkId, socialPerson, result.second)
                                        } else -> {
                                            // Any other status, including a null response or null
                                            // status, yields a DTO with code 2 and a fixed
                                            // message.
                                            return@concatMap Observable.just(SignInResultDTO(2, "response is null!"))
                                        }
                                    }
                                }
                    }
                    .concatMap { dto ->
                        return@concatMap preferencesSocialNetworkSource.setSocialNetworkId(networkId)
                                .map { dto }
                    }
        }

        // zip pairs the n-th key emission with the n-th language emission, waits for both, and
        // stops at the shorter source.
        private fun getKeyAndLanguage() = Observable.zip(keySource.keys, preferencesUILanguageSource.getLanguageCode(), { key, lang -> Pair(key, lang)})

        // Logs an existing social account in. The email used here comes from the email source for
        // this network, not directly from the SocialPerson.
        private fun logInSocialNetworkUser(networkName: String, networkId: Int, socialPerson: SocialPerson, languageCode: String): Observable<SignInResultDTO> {
            return keySource.keys
                    .concatMap {
                        return@concatMap loginSocialNetworkUserSource.loginUser(networkName, socialPerson.id, it.first, it.second, languageCode)
                    }
                    .concatMap { loginResponse ->
                        when (loginResponse?.response?.status) {
                            1 -> {
                                // On status 1 the email is fetched first, then the login-success
                                // use case receives the user id, email and nick and supplies the
                                // final result.
                                return@concatMap userEMailSocialSource.getUserEmail(networkId, socialPerson)
                                        .concatMap { email ->
                                            return@concatMap onLoginUserSuccessUseCase.onLoginSuccess(loginResponse.response.user.user_id, email, loginResponse.response.user.nick)
                                        }
                            }
                            0 -> {
                                // Status 0 puts the server's error text, which may be null, into a
                                // code-2 result.
                                return@concatMap Observable.just(SignInResultDTO(2, loginResponse.response?.error))
                            } else -> {
                                // Other statuses or a missing response give the same fixed code-2
                                // message as the create path.
                                return@concatMap Observable.just(SignInResultDTO(2, "response is null!"))
                            }
                        }
                    }
        }

    }
