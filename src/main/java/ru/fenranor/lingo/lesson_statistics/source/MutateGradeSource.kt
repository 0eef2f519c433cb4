package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.dao.Grades
import rx.Observable

/**
 * Puts grades in the server's form before an upload, and back in local form once uploaded.
 */
interface MutateGradeSource {
    fun validate(grades: List<Grades>): Observable<List<Grades>>

    /**
     * Takes one grade at a time, while validate takes the whole list.
     */
    fun onUploaded(grade: Grades): Observable<Grades>
}
