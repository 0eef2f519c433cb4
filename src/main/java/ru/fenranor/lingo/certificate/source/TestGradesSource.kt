package ru.fenranor.lingo.certificate.source

import ru.fenranor.lingo.app.dao.Grades
import rx.Observable

/**
 * The signed-in user's test grades.
 */
interface TestGradesSource {
    /**
     * An Observable, so the presenter can run the read on the io scheduler.
     */
    fun getGrades(): Observable<List<Grades>>
}
