package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.common.model.LessonConfigResponse
import rx.Observable

/**
 * Marks the local categories and playlists of one content as paid or free, as a lesson config
 * says.
 */
interface LessonConfigLocalSource {
    /**
     * Applies to the single content given by content.
     */
    fun applyConfig(content: Int, response: LessonConfigResponse): Observable<Unit>
}
