/*
 * Applies a server lesson configuration to the local database by marking stored categories and
 * playlists of one content as paid or free. applyConfig first flattens the response into one
 * mapping per playlist and per category and folds them into a single collector. It then runs four
 * query-and-update pipelines against the category and playlist tables and joins them with zip. The
 * collector is the only state passed between the two stages, and no database work starts until the
 * whole response has been folded.
 */
package ru.fenranor.lingo.splash.source

import kotlin.Unit
import ru.fenranor.lingo.app.dao.FastCategoriesDao
import ru.fenranor.lingo.app.dao.FastPlaylistsDao
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.common.model.LessonConfigCollectorDTO
import ru.fenranor.lingo.common.model.LessonConfigMapDTO
import ru.fenranor.lingo.common.model.LessonConfigResponse
import rx.Observable

class LessonConfigLocalSourceProvider(private val dbClient: DBClient) : LessonConfigLocalSource {
    /**
     * content narrows every query to rows whose _content equals it, so rows of other content stay
     * untouched even when their ids appear in the response.
     */
    override fun applyConfig(content: Int, response: LessonConfigResponse): Observable<Unit> {
        return Observable.from(response.data)
                .concatMap {
                    // For each category the stream emits one mapping per playlist, followed by one
                    // mapping for the category itself; concatMap keeps that order across
                    // categories.
                    Observable.from(it.playlists)
                            .map {
                                // Only the exact value "paid" selects the paid field, and any
                                // other value gives a free mapping; for example, a playlist with
                                // id 7 and android "paid" becomes
                                // LessonConfigMapDTO(playlistIdPaid = 7).
                                when (it.android) {
                                    "paid" -> LessonConfigMapDTO(
                                            playlistIdPaid = it.id
                                    )
                                    else -> LessonConfigMapDTO(
                                            playlistIdFree = it.id
                                    )
                                }
                            }
                            .concatWith(Observable.just(when (it.android) {
                                "paid" -> LessonConfigMapDTO(
                                        categoryIdPaid = it.id
                                )
                                else -> LessonConfigMapDTO(
                                        categoryIdFree = it.id
                                )
                            }))

                }
                .collect({ LessonConfigCollectorDTO() }, { c, v -> c.collect(v) })
                .concatMap { assets ->
                    val fastCategories = dbClient.session.fastCategoriesDao.queryBuilder()
                            .where(
                                    FastCategoriesDao.Properties._content.eq(content),
                                    FastCategoriesDao.Properties._category.`in`(*assets.paidCategories.toTypedArray())
                            )
                            .rx()
                            .list()
                            .concatMap { Observable.from(it) }
                            .doOnNext { it.android = "paid" }
                            .toList()
                            .concatMap {
                                // doOnNext marks each matching category "paid" in memory, and
                                // toList gathers the marked rows so updateInTx writes them back in
                                // a single transaction.
                                dbClient.session.fastCategoriesDao.rx()
                                        .updateInTx(it)
                            }

                    // Same pipeline as the paid one, for the ids the collector lists as free
                    // categories, writing "free".
                    val freeCategories = dbClient.session.fastCategoriesDao.queryBuilder()
                            .where(
                                    FastCategoriesDao.Properties._content.eq(content),
                                    FastCategoriesDao.Properties._category.`in`(*assets.freeCategories.toTypedArray())
                            )
                            .rx()
                            .list()
                            .concatMap { Observable.from(it) }
                            .doOnNext { it.android = "free" }
                            .toList()
                            .concatMap {
                                dbClient.session.fastCategoriesDao.rx()
                                        .updateInTx(it)
                            }

                    // Playlists follow the same pattern on the playlist table, matched by
                    // _playlist instead of _category.
                    val paidLessonsGroups = dbClient.session.fastPlaylistsDao.queryBuilder()
                            .where(
                                    FastPlaylistsDao.Properties._content.eq(content),
                                    FastPlaylistsDao.Properties._playlist.`in`(*assets.paidPlaylists.toTypedArray())
                            )
                            .rx()
                            .list()
                            .concatMap { Observable.from(it) }
                            .doOnNext { it.android = "paid" }
                            .toList()
                            .concatMap {
                                dbClient.session.fastPlaylistsDao.rx()
                                        .updateInTx(it)
                            }

                    val freeLessonsGroups = dbClient.session.fastPlaylistsDao.queryBuilder()
                            .where(
                                    FastPlaylistsDao.Properties._content.eq(content),
                                    FastPlaylistsDao.Properties._playlist.`in`(*assets.freePlaylists.toTypedArray())
                            )
                            .rx()
                            .list()
                            .concatMap { Observable.from(it) }
                            .doOnNext { it.android = "free" }
                            .toList()
                            .concatMap {
                                dbClient.session.fastPlaylistsDao.rx()
                                        .updateInTx(it)
                            }

                    // zip subscribes to all four update pipelines and emits one Unit once each has
                    // emitted; the lambda discards their results, so callers see only that the
                    // updates ran.
                    Observable.zip(
                            fastCategories, freeCategories,
                            paidLessonsGroups, freeLessonsGroups,
                            { _, _, _, _ -> }
                    )
                }


    }

}
