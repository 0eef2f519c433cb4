/*
 * Delegates grade storage to the DBIO singleton. saveLocalGrade looks up the stored grade for the
 * content, scenario, module, user and playlist, or builds a new one if none exists. It then sets
 * uploaded to 0, the new grade and the current time, and writes the record back. The other two
 * methods pass straight through to DBIO.
 */
package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.game.helpers.Helper
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

internal class DBGradeSourceProvided: DBGradeSource {
    override fun blindSaveGrade(grade: Grades): Observable<Grades> =
            DBIO.getInstance().blindSaveGrade(grade)

    /**
     * An existing record is changed in place, so the new grade replaces the old value instead of
     * being merged. Setting uploaded to 0 marks the grade as pending again;
     * MutateGradeSourceProvided.onUploaded sets it back to 1.
     */
    override fun saveLocalGrade(content: LearnContent, scenario: Scenarios,
                        module: Int, user: Users, playlistId: Long, iGrade: Int): Observable<Grades> =
            DBIO.getInstance()
                    .getLocalGrade(content, scenario, module, user, playlistId, iGrade)
                    .map { g ->
                        // No stored grade yet: start a new one for this user
                        g ?: Grades(
                                null,
                                user.get_dictionary(),
                                content.i,
                                scenario.i,
                                module,
                                playlistId,
                                user.id,
                                Helper.timestamp(),
                                0, iGrade
                        )
                    }
                    .doOnNext { oldObject: Grades ->
                        oldObject.uploaded = 0
                        oldObject.grade = iGrade
                        // This runs for both new and existing records, so the stored time is
                        // always the time of the latest save.
                        oldObject.timestamp = Helper.timestamp()
                    }
                    .concatMap { oldObject ->
                        DBIO.getInstance().saveLocalGrade(oldObject)
                    }

    override fun getGradesForUpload(userId: Long): Observable<List<Grades>> =
            DBIO.getInstance().getGradesForUpload(userId)
}
