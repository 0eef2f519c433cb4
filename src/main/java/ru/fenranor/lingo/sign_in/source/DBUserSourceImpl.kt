/*
 * Binds DBUserSource for Dagger: getUser queries the greenDAO UsersDao of dbClient.session by Id,
 * and getOrAddUser calls the DBIO singleton.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.app.dao.UsersDao
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class DBUserSourceImpl {

    @Provides
    @ViewScope
    fun provideDBUserSource(dbClient: DBClient): DBUserSource = object : DBUserSource {
        // The query is built anew on each call; unique() emits the matching Users, or null if no
        // row has this id.
        override fun getUser(userId: Long): Observable<Users?> = dbClient.session.usersDao.queryBuilder()
            .where(UsersDao.Properties.Id.eq(userId))
            .rx()
            .unique()

        // DBIO makes the user and, with reCalc, its statistics.
        override fun getOrAddUser(userId: Number, email: String, dictionary: Int, reCalc: Boolean): Observable<Users> =
            DBIO.getInstance().user.getOrAdd(userId.toLong(), email, dictionary, reCalc)
    }
}
