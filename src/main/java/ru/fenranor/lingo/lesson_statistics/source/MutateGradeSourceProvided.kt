/*
 * Prepares grades for server upload and restores them afterwards. validate clamps each grade to
 * 0..100 and converts its scenario with Sync.getScenarioToIos. onUploaded sets uploaded to 1 and
 * converts the scenario back with getScenarioFromIos.
 */
package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.app.dao.Grades

import rx.Observable

internal class MutateGradeSourceProvided: MutateGradeSource {
    override fun validate(grades: List<Grades>): Observable<List<Grades>> =
            Observable.from(grades)
                    .doOnNext {
                        // For example, 130 becomes 100 and -5 becomes 0.
                        if (it.grade > 100) {
                            it.grade = 100
                        }
                        if (it.grade < 0) {
                            it.grade = 0
                        }
                        it.scenario = Sync.getScenarioToIos(
                                it.content,
                                it.scenario)
                    }
                    .toList()

    override fun onUploaded(grade: Grades): Observable<Grades> =
            Observable.just(grade).doOnNext {
                it.setUploaded(1)
                it.scenario = Sync.getScenarioFromIos(it.scenario)
            }
}
