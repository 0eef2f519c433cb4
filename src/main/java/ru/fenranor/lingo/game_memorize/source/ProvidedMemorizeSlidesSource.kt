/*
 * Builds slide data from a playlist for each card-mode pair, attaches the pair's scenario and
 * HTML-decodes the dictionary and UI names.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.game.helpers.Helper
import ru.fenranor.lingo.game_memorize.model.Pair
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

internal class ProvidedMemorizeSlidesSource : MemorizeSlidesSource {

    override fun getSlides(
            playlist: DBIO.PlaylistData, pairs: List<Pair>, sequence: Array<Scenarios>
    ): Observable<List<DBIO.SlideData>> =
            Observable.from(pairs)
                    .map { pair -> DBIO.SlideData(playlist.slides[pair.card - 1]).apply { setScenario(sequence[pair.mode]) } }
                    .doOnNext { slideData ->
                        slideData.dict_name = Helper.htmlDecode(slideData.dict_name)
                        slideData.ui_name = Helper.htmlDecode(slideData.ui_name)
                    }
                    .toList()
}
