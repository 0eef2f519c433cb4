package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.response.MoneyConfigResponse
import rx.Observable

/**
 * Which game features need premium, from the game REST API.
 */
interface MoneyConfigRemoteSource {
    /**
     * langId chooses the language the config is requested for. The Response may be null.
     */
    fun getConfig(langId: Int): Observable<GAME_REST.Response<MoneyConfigResponse>?>
}
