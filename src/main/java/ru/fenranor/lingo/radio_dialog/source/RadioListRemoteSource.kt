package ru.fenranor.lingo.radio_dialog.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import rx.Observable

/**
 * The radio streams the game REST API lists for a dictionary, titled in the UI language.
 */
interface RadioListRemoteSource {
    /**
     * dictId and langId go to the request unchanged; the response wrapper is returned as it is.
     */
    fun getRadioList(dictId: Int, langId: Int): Observable<GAME_REST.Response<List<RadioVideoDTO>>>
}
