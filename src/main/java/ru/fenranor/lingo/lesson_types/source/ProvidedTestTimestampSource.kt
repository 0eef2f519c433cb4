/*
 * Looks up the stored grade for one language, user, content, playlist and scenario and emits its
 * timestamp, or 0 when no such grade exists.
 */
package ru.fenranor.lingo.lesson_types.source

import ru.fenranor.lingo.app.dao.DaoController
import ru.fenranor.lingo.app.dao.GradesDao
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

class ProvidedTestTimestampSource : TestTimestampSource {
    override fun getTimestamp(langId: Long, userId: Long, content: LearnContent, playlistId: Long, scenario: Scenarios)
        = Observable.fromCallable {
            DaoController.getInstance().getDaoSession()
                    .gradesDao
                    .queryBuilder()
                    .where(GradesDao.Properties._language.eq(langId),
                            GradesDao.Properties._user.eq(userId),
                            GradesDao.Properties.Content.eq(content.i),
                            GradesDao.Properties._playlist.eq(playlistId),
                            GradesDao.Properties.Scenario.eq(scenario.i)
                    ).unique()
        }.map { it?.timestamp ?: 0 }
}
