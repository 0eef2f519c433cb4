package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

/**
 * The lesson grades kept in the database.
 */
interface DBGradeSource {
    /**
     * Unlike saveLocalGrade, this takes an already built Grades.
     */
    fun blindSaveGrade(grade: Grades): Observable<Grades>

    /**
     * iGrade is a plain Int, and this interface sets no range for it.
     */
    fun saveLocalGrade(content: LearnContent, scenario: Scenarios, module: Int, user: Users,
                       playlistId: Long, iGrade: Int): Observable<Grades>

    /** The user's grades not uploaded yet. */
    fun getGradesForUpload(userId: Long): Observable<List<Grades>>
}
