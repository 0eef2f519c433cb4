/*
 * Adapts the DBStatSource interface to DBIO's stat helper and the DAO session. Where callers only
 * need to know that the work finished, results are reshaped to Observable<Unit>.
 */
package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.DaoController
import ru.fenranor.lingo.app.dao.LessonsStats
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.lesson_main.model.Statistic

import rx.Observable

internal class DBStatSourceProvided: DBStatSource {
    override fun updateUserStatistic(user: Users): Observable<Unit> =
            DBIO.getInstance().stat
                    .updateUserStatistic(user)
                    .map { }


    override fun getStatForUpload(): Observable<List<LessonsStats>> =
            DBIO.getInstance().stat.forUpload

    override fun saveLessonStat(stat: LessonsStats): Observable<Unit> =
            Observable.fromCallable {
                DaoController.getInstance().daoSession.lessonsStatsDao.save(stat)
            }

    override fun saveStat(statistic: Statistic, user: Users): Observable<Statistic>
        = DBIO.getInstance().stat.save(statistic, user)

}
