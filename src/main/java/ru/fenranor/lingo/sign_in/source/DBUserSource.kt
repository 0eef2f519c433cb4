package ru.fenranor.lingo.sign_in.source

import ru.fenranor.lingo.app.dao.Users
import rx.Observable

/**
 * The users of the local database. Ids come as Long or Int from the callers, hence Number.
 */
interface DBUserSource {
    /** The user with this id, or null when there is none. */
    fun getUser(userId: Long): Observable<Users?>

    /**
     * The user with this id, made with the email and dictionary when there is none; an existing
     * user takes the dictionary. With reCalc its statistics are calculated again.
     */
    fun getOrAddUser(userId: Number, email: String, dictionary: Int, reCalc: Boolean = true): Observable<Users>
}
