package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.dao.LessonsStats
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.lesson_main.model.Statistic
import rx.Observable

/**
 * The finished lessons' statistics kept in the database.
 */
interface DBStatSource {
    /** Recomputes the user's playlist and category statistics. */
    fun updateUserStatistic(user: Users): Observable<Unit>

    /** The lesson statistics not uploaded yet. */
    fun getStatForUpload(): Observable<List<LessonsStats>>

    fun saveLessonStat(stat: LessonsStats): Observable<Unit>

    /**
     * Takes the user alongside the statistic, unlike saveLessonStat, which takes an already built
     * LessonsStats.
     */
    fun saveStat(statistic: Statistic, user: Users): Observable<Statistic>
}
