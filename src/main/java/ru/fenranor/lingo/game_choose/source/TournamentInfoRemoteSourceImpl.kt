/*
 * Dagger module binding TournamentInfoRemoteSource to an object that forwards getInfo to
 * GAME_REST. GAME_REST.getInstance() is looked up on each getInfo call, not when the binding is
 * provided.
 */
package ru.fenranor.lingo.game_choose.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST

@Module
class TournamentInfoRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): TournamentInfoRemoteSource = object : TournamentInfoRemoteSource {
        override fun getInfo(dictId: Int, gameToken: String) = GAME_REST.getInstance().tournament_info(dictId, gameToken)
    }
}
