/*
 * Counts and averages one user's grade rows for one language from a timestamp on, reading through
 * the DaoController singleton rather than an injected client. getLessons and getTests split the
 * same rows by scenario: TEST and BRAINSTORM count as tests, other scenarios as lessons. Each
 * result is computed only when the returned Observable is subscribed.
 */
package ru.fenranor.lingo.user_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.app.dao.DaoController
import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.app.dao.GradesDao
import ru.fenranor.lingo.model.Scenarios

import rx.Observable

@Module
class DBStatisticsSourceImpl {

    @Provides
    @ViewScope
    fun provide(): DBStatisticsSource = object : DBStatisticsSource {

        override fun getLessons(userId: Long, dictId: Long, timestamp: Int): Observable<Long> {
            return Observable.fromCallable {
                DaoController.getInstance().daoSession.queryBuilder(Grades::class.java)
                        .where(GradesDao.Properties._user.eq(userId),
                                GradesDao.Properties._language.eq(dictId),
                                GradesDao.Properties.Timestamp.ge(timestamp),
                                GradesDao.Properties.Scenario.notIn(Scenarios.TEST.i, Scenarios.BRAINSTORM.i)).count()
            }
        }

        // Uses the same user, language and inclusive timestamp filters as getLessons, with the
        // scenario condition inverted.
        override fun getTests(userId: Long, dictId: Long, timestamp: Int): Observable<Long> {
            return Observable.fromCallable {
                DaoController.getInstance().daoSession.queryBuilder(Grades::class.java)
                        .where(GradesDao.Properties._user.eq(userId),
                                GradesDao.Properties._language.eq(dictId),
                                GradesDao.Properties.Timestamp.ge(timestamp),
                                GradesDao.Properties.Scenario.`in`(Scenarios.TEST.i, Scenarios.BRAINSTORM.i)).count()
            }
        }

        // Sums the grades of the matching rows and divides by their number with integer division,
        // so grades 4, 5 and 5 give 14 / 3 = 4; an empty result gives 0 instead of dividing by
        // zero.
        override fun getAverageGrade(userId: Long, dictId: Long, timestamp: Int): Observable<Int> {
            return Observable.fromCallable {
                DaoController.getInstance().daoSession.queryBuilder(Grades::class.java)
                        .where(GradesDao.Properties._user.eq(userId),
                                GradesDao.Properties._language.eq(dictId),
                                GradesDao.Properties.Timestamp.ge(timestamp)).list()
            }.concatMap { list ->
                return@concatMap Observable.from(list)
                        .map { it.grade }
                        .reduce(0) { a, b -> a + b }
                        .map { if (list.size == 0) 0 else it / list.size }
            }
        }

    }
}
