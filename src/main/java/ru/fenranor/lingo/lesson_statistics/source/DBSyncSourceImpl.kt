/*
 * Dagger module binding DBSyncSource to an object that passes every getSyncs call, with its user
 * id and time, straight to the DBIO singleton.
 */
package ru.fenranor.lingo.lesson_statistics.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class DBSyncSourceImpl {

    @Provides
    @ViewScope
    fun provide(): DBSyncSource = object : DBSyncSource {
        override fun getSyncs(userId: Long, since: Int): Observable<List<Sync>> =
                DBIO.getInstance().getSyncs(userId, since)
    }
}
