/*
 * Dagger module binding RestorePasswordSource to an object whose restorePassword passes the email
 * straight to LoginService.restorePassword and returns its Observable.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RestorePasswordSourceImpl {

    @Provides
    @ViewScope
    fun provideRestorePasswordSource(loginService: LoginService): RestorePasswordSource = object : RestorePasswordSource {
        override fun restorePassword(email: String) = loginService.restorePassword(email)
    }
}
