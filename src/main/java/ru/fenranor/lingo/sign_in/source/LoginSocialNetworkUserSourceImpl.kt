/*
 * Dagger module binding LoginSocialNetworkUserSource to an object that forwards networkName,
 * socialId, mk, pk and lang, in order, to LoginService.loginSocialNetworkUser and returns its
 * Observable.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class LoginSocialNetworkUserSourceImpl {

    @Provides
    @ViewScope
    fun provideLoginSocialNetworkUserSource(loginService: LoginService): LoginSocialNetworkUserSource =
        object : LoginSocialNetworkUserSource {
            // A null socialId is passed on unchanged.
            override fun loginUser(networkName: String, socialId: String?, mk: String, pk: String, lang: String) =
                loginService.loginSocialNetworkUser(networkName, socialId, mk, pk, lang)
        }
}
