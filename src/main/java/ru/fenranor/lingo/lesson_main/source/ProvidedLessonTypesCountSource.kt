/*
 * Computes lesson type totals for a dictionary. getTypesCount gives card fast playlists and all
 * other fast playlists different weights and sums them. getGradedTypesCount counts one user's
 * grades at or above A in that dictionary. Every query runs lazily inside fromCallable, when
 * subscribed.
 */
package ru.fenranor.lingo.lesson_main.source

import ru.fenranor.lingo.app.dao.FastPlaylistsDao
import ru.fenranor.lingo.app.dao.GradesDao
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.model.LearnContent

import rx.Observable

class ProvidedLessonTypesCountSource(
    private val dbClient: DBClient
) : LessonTypesCountSource {

    override fun getTypesCount(dictId: Long): Observable<Int> {
        // Fast playlists with CARDS content whose _language equals dictId.
        val cardsTypesCount = Observable.fromCallable { dbClient.session.fastPlaylistsDao.queryBuilder()
            .where(
                FastPlaylistsDao.Properties._content.eq(LearnContent.CARDS.i),
                FastPlaylistsDao.Properties._language.eq(dictId)
            ).count() }
        // notEq matches every content value other than CARDS.
        val phrasesTypesCount = Observable.fromCallable { dbClient.session.fastPlaylistsDao.queryBuilder()
            .where(
                FastPlaylistsDao.Properties._content.notEq(LearnContent.CARDS.i),
                FastPlaylistsDao.Properties._language.eq(dictId)
            ).count() }
        // For example, 2 card rows and 3 other rows give 2*5 + 3*7 = 31. Both Long counts are
        // narrowed to Int before weighting.
        return Observable.zip(cardsTypesCount, phrasesTypesCount) { res1: Long, res2: Long ->
            //res1 - number of card types, res2 - number of non-card types
            res1.toInt() * 5 + res2.toInt() * 7
        }
    }

    override fun getGradedTypesCount(userId: Long, dictId: Long): Observable<Int> {
        return Observable.fromCallable {
            // A grade counts when it is at least A's floor integer value.
            dbClient.session.gradesDao.queryBuilder()
                .where(
                    GradesDao.Properties.Grade.ge(GradesEnum.A.toIntFloor()),
                    GradesDao.Properties._language.eq(dictId),
                    GradesDao.Properties._user.eq(userId)
                )
                .count()
                .toInt()
        }
    }
}
