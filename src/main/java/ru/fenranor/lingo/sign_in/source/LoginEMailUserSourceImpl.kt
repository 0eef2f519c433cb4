/*
 * Dagger module binding LoginEMailUserSource to an object that passes email, password, mk, pk and
 * lang, in that order, to LoginService.loginEMailUser and returns its Observable as is.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class LoginEMailUserSourceImpl {

    @Provides
    @ViewScope
    fun provideLoginEMailUserSource(loginService: LoginService): LoginEMailUserSource = object : LoginEMailUserSource {
        override fun loginUser(email: String, password: String, mk: String, pk: String, lang: String) =
            loginService.loginEMailUser(email, password, mk, pk, lang)
    }
}
