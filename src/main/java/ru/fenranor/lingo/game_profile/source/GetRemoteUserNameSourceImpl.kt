/*
 * Dagger module that builds GetRemoteUserNameSource as a ProvidedGetRemoteUserNameSource over the
 * LoginService taken from the graph.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class GetRemoteUserNameSourceImpl {

    @Provides
    @ViewScope
    fun provide(loginService: LoginService): GetRemoteUserNameSource = ProvidedGetRemoteUserNameSource(loginService)
}
