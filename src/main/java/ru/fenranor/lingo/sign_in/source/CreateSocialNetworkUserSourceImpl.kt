/*
 * Dagger module that binds CreateSocialNetworkUserSource to an object forwarding createUser's five
 * arguments, in the same order, to LoginService.createSocialNetworkUser and returning its
 * Observable untouched.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class CreateSocialNetworkUserSourceImpl {

    @Provides
    @ViewScope
    fun provideCreateSocialNetworkUserSource(loginService: LoginService): CreateSocialNetworkUserSource =
        object : CreateSocialNetworkUserSource {
            // A null socialId passes straight through.
            override fun createUser(networkName: String, socialId: String?, mk: String, pk: String, lang: String) =
                loginService.createSocialNetworkUser(networkName, socialId, mk, pk, lang)
        }
}
