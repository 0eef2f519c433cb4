/*
 * Saves a finished lesson in three ordered steps: the grade, then the user's statistics, then the
 * statistic record, and each step reads the user through GetDBUserUseCase. concatMap starts each
 * step only after the previous one emits, and delivery moves to the io scheduler.
 */
package ru.fenranor.lingo.lesson_statistics

import javax.inject.Inject

import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_main.model.Statistic
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSource
import ru.fenranor.lingo.lesson_statistics.source.DBStatSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class LessonStatisticsUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val dbGradeSource: DBGradeSource,
        private val dbStatSource: DBStatSource
) {

    fun saveData(statistic: Statistic): Observable<Unit> = updateResults(statistic)
            .concatMap { updateUserStat() }
            .concatMap { updateSettings(statistic) }

    /**
     * toList and then map collapse all grade saves into one Unit after they complete. If getUser
     * emits no user, the empty list still yields one Unit and the chain goes on.
     */
    private fun updateResults(statistic: Statistic): Observable<Unit> =
            getDBUserUseCase.getUser()
                    .concatMap { u: Users ->
                        dbGradeSource.saveLocalGrade(statistic.content, statistic.scenario,
                                statistic.module, u, statistic.playlist, statistic.grade)
                    }
                    .toList()
                    .map { }
                    .observeOn(Schedulers.io())

    /**
     * This step has no toList, so updateSettings in saveData runs once for each item it emits.
     */
    private fun updateUserStat(): Observable<Unit> = getDBUserUseCase.getUser()
            .concatMap { u: Users -> dbStatSource.updateUserStatistic(u) }
            .observeOn(Schedulers.io())

    private fun updateSettings(statistic: Statistic): Observable<Unit> =
            getDBUserUseCase.getUser()
                    .concatMap { u: Users -> dbStatSource.saveStat(statistic, u) }
                    .toList()
                    .map { }
                    .observeOn(Schedulers.io())

}
