/*
 * Dagger module binding MoneyConfigRemoteSource to the game REST client's money_config request.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.response.MoneyConfigResponse
import rx.Observable

@Module
class MoneyConfigRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): MoneyConfigRemoteSource = object : MoneyConfigRemoteSource {
        // Passes langId straight to money_config on GAME_REST.getInstance(), looked up per call;
        // map { it } only retypes responses as nullable.
        override fun getConfig(langId: Int): Observable<GAME_REST.Response<MoneyConfigResponse>?> =
            GAME_REST.getInstance().money_config(langId).map { it }
    }
}
