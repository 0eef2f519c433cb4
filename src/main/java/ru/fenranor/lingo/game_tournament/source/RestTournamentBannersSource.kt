/*
 * Fetches tournament banners from GAME_REST for a language id and a dictionary id.
 */
package ru.fenranor.lingo.game_tournament.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game_tournament.model.TournamentBannerDTO

import rx.Observable

class RestTournamentBannersSource : TournamentBannersSource {

    override fun getBanners(langId: Int, dictId: Int): Observable<List<TournamentBannerDTO>> {
        return GAME_REST.getInstance()
                .tournament_banners(langId, dictId)
                .map { if (it.status == 0) listOf() else it.data as List<TournamentBannerDTO> }
    }

}
