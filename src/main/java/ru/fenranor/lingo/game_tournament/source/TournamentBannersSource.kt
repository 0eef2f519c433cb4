package ru.fenranor.lingo.game_tournament.source

import ru.fenranor.lingo.game_tournament.model.TournamentBannerDTO
import rx.Observable

/**
 * The tournament's banners for the interface and dictionary languages.
 */
interface TournamentBannersSource {
    /**
     * langId picks the interface language and dictId the dictionary one.
     */
    fun getBanners(langId: Int, dictId: Int): Observable<List<TournamentBannerDTO>>
}
