/*
 * Dagger module binding RecentGamesRemoteSource to the game REST client's recent_games request.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.response.RecentGamesResponse
import rx.Observable

@Module
class RecentGamesRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): RecentGamesRemoteSource = object : RecentGamesRemoteSource {
        // Looks up GAME_REST.getInstance() per call; map { it } forwards responses unchanged,
        // typed as nullable.
        override fun getGames(): Observable<GAME_REST.Response<RecentGamesResponse>?> =
            GAME_REST.getInstance().recent_games().map { it }
    }
}
