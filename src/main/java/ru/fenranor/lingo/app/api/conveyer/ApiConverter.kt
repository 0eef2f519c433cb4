package ru.fenranor.lingo.app.api.conveyer

import ru.fenranor.lingo.app.api.REST
import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.common.clients.REST.ListResponse

import rx.Observable

/**
 * Streams a user's server rows page by page: each page is emitted as it arrives, and the next is
 * asked for only while the last one came back full. Each row gets its local scenario back
 * (Sync.getScenarioFromIos), as the upload gave it the server's.
 */
object ApiConverter {

    private const val PAGE_SIZE = 500

    /** Slide marks changed since lastSyncTime (seconds). */
    @JvmStatic
    fun syncsRxConveyor(userId: Int, lastSyncTime: Int): Observable<ListResponse<Sync>> =
            pages { offset -> REST.getInstance().login.get_sync(userId, lastSyncTime, offset, PAGE_SIZE) }
                    .doOnNext { page -> page.data.forEach { it.scenario = Sync.getScenarioFromIos(it.scenario) } }

    @JvmStatic
    fun gradesRxConveyor(userId: Int): Observable<ListResponse<Grades>> =
            pages { offset -> REST.getInstance().certificate.get_grades(userId, offset, PAGE_SIZE) }
                    .doOnNext { page -> page.data.forEach { it.scenario = Sync.getScenarioFromIos(it.scenario) } }

    /**
     * Take 1,200 rows: the pages at offsets 0 and 500 are full, and offset 1000 returns 200 and
     * ends the stream. With exactly 1,000 rows, one more empty page is fetched.
     */
    private fun <T> pages(offset: Int = 0, page: (Int) -> Observable<ListResponse<T>>): Observable<ListResponse<T>> =
            page(offset).concatMap { response ->
                if (response.data.size < PAGE_SIZE) Observable.just(response)
                else Observable.just(response).concatWith(Observable.defer { pages(offset + PAGE_SIZE, page) })
            }
}
