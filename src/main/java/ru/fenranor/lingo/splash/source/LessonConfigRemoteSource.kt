package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.common.model.LessonConfigResponse
import rx.Observable

/**
 * The lesson config (which categories and playlists are paid) of a dictionary and content.
 */
interface LessonConfigRemoteSource {
    /**
     * Returns one config per pair of dictionary and content.
     */
    fun getConfig(dictId: Int, content: Int): Observable<LessonConfigResponse>
}
