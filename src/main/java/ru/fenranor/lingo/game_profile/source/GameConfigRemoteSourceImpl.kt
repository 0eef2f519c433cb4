/*
 * Dagger module binding GameConfigRemoteSource to the game REST client's config request.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.model.Config
import rx.Observable

@Module
class GameConfigRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): GameConfigRemoteSource = object : GameConfigRemoteSource {
        // map { it } forwards each response unchanged; it only retypes the stream as the declared
        // nullable response, and GAME_REST.getInstance() is looked up per call.
        override fun getConfig(): Observable<GAME_REST.Response<Config>?> = GAME_REST.getInstance().config().map { it }
    }
}
