package ru.fenranor.lingo.video_dialog.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import rx.Observable

/**
 * The videos the game REST API lists for a dictionary, titled in the UI language.
 */
interface VideoListRemoteSource {
    /**
     * dictId picks the dictionary, and langId is the language the video names come in.
     */
    fun getVideoList(dictId: Int, langId: Int): Observable<GAME_REST.Response<List<RadioVideoDTO>>>
}
