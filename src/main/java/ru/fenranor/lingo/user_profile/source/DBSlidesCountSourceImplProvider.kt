/*
 * Counts, from the greenDAO database behind DBClient, how one user worked with one language since
 * a timestamp, and Dagger provides it under ViewScope. getGradedPlaylists groups grade rows by
 * playlist into a map whose keys and values fit the two parameters of getSlidesCount, which turns
 * each entry into a number of slides shown. Each query sits inside an Observable, so the database
 * is read only on subscription.
 */
package ru.fenranor.lingo.user_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.app.dao.GradesDao
import ru.fenranor.lingo.app.dao.PlaylistPhrasesDao
import ru.fenranor.lingo.app.dao.PlaylistSlidesDao
import ru.fenranor.lingo.app.dao.PlaylistWordsDao
import ru.fenranor.lingo.app.dao.SlidesMarksDao
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.user_profile.model.PlaylistInfoDTO

import rx.Observable

@Module
class DBSlidesCountSourceImpl {

    @Provides
    @ViewScope
    fun provide(dbClient: DBClient): DBSlidesCountSource = object : DBSlidesCountSource {

        // Counts marks equal to the given value whose Timestamp is at or after the given one; the
        // bound is inclusive.
        override fun getMarkedSlidesCount(userId: Long, dictId: Long, mark: Int, timestamp: Int): Observable<Long> {
             return Observable.fromCallable {
                dbClient.session.slidesMarksDao.queryBuilder()
                        .where(SlidesMarksDao.Properties._user.eq(userId),
                                SlidesMarksDao.Properties._language.eq(dictId),
                                SlidesMarksDao.Properties.Mark.eq(mark),
                                SlidesMarksDao.Properties.Timestamp.ge(timestamp))
                        .count()
            }
        }


        override fun getGradedPlaylists(userId: Long, dictId: Long, timestamp: Int): Observable<HashMap<Long, PlaylistInfoDTO>> {
            return dbClient.session.gradesDao.queryBuilder().where(GradesDao.Properties._user.eq(userId),
                    GradesDao.Properties._language.eq(dictId),
                    GradesDao.Properties.Timestamp.ge(timestamp))
                    .rx().oneByOne()
                    .collect({ HashMap<Long, PlaylistInfoDTO>() }, { map, grades ->
                        if (map[grades._playlist] == null) {
                            // The first grade seen for a playlist creates its entry with a count
                            // of one and fixes its content type; later grades only raise the
                            // count, so three grades for one playlist give scenarioCount 3.
                            map[grades._playlist] = PlaylistInfoDTO(1, grades.content)
                        } else {
                            val elem = map[grades._playlist]
                            elem!!.scenarioCount++
                        }
                    })
        }


        // The item count is multiplied by how many times the playlist was graded, so a 12-word
        // playlist graded 3 times yields 36.
        override fun getSlidesCount(playlsitId: Long, dto: PlaylistInfoDTO): Observable<Long> {
            return when (dto.content) {
                // The content type picks the link table that holds the playlist's items: CARDS
                // counts slides, WORDS counts words, and any other value falls through to phrases.
                LearnContent.CARDS.i -> Observable.fromCallable {
                    dbClient.session.playlistSlidesDao.queryBuilder()
                            .where(PlaylistSlidesDao.Properties._playlist.eq(playlsitId))
                            .count()
                }
                LearnContent.WORDS.i -> Observable.fromCallable {
                    dbClient.session.playlistWordsDao.queryBuilder()
                            .where(PlaylistWordsDao.Properties._playlist.eq(playlsitId))
                            .count()

                }
                else -> Observable.fromCallable {
                    dbClient.session.playlistPhrasesDao.queryBuilder()
                            .where(PlaylistPhrasesDao.Properties._playlist.eq(playlsitId))
                            .count()
                }
            }.map { it * dto.scenarioCount }
        }

    }
}
