/*
 * Dagger module that supplies CreateEMailUserSource as a thin adapter over the injected
 * LoginService.
 */
package ru.fenranor.lingo.sign_up.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class CreateEMailUserSourceImpl {

    @Provides
    @ViewScope
    fun provideCreateEMailUserSource(loginService: LoginService): CreateEMailUserSource = object : CreateEMailUserSource {
        // All six arguments go to LoginService.createEMailUser in the same order, and its
        // Observable is returned unchanged.
        override fun createUser(email: String, nick: String, password: String, mk: String, pk: String, lang: String) =
            loginService.createEMailUser(email, nick, password, mk, pk, lang)
    }
}
