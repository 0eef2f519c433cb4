package ru.fenranor.lingo.lesson_types.source

import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

/**
 * The user's grade in one lesson of a playlist (GradesEnum.NO when there is none).
 */
interface GradeSource {
    /**
     * module picks the brainstorm module. user and playlistId pick whose grade and in which
     * playlist.
     */
    fun getGrade(content: LearnContent, scenario: Scenarios, module: Int, user: Users, playlistId: Long): Observable<GradesEnum>
}
