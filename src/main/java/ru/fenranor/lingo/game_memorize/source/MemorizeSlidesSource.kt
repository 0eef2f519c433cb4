package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.game_memorize.model.Pair
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

/** The slides of a memorize game: one per card, the item in the card's scenario. */
interface MemorizeSlidesSource {

    /**
     * For each pair, card picks the playlist item (counted from 1) and mode picks the scenario in
     * sequence.
     */
    fun getSlides(playlist: DBIO.PlaylistData, pairs: List<Pair>, sequence: Array<Scenarios>): Observable<List<DBIO.SlideData>>
}
