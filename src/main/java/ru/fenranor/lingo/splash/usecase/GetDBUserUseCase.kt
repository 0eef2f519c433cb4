/*
 * Resolves the current user record by reading the stored user id from preferences and looking it
 * up in the database. When no row exists it creates one, so callers get a Users object even for an
 * id that has no record yet.
 */
package ru.fenranor.lingo.splash.usecase

import javax.inject.Inject

import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.source.DBUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class GetDBUserUseCase @Inject constructor(
        private val preferencesUserSource: PreferencesUserSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val dbUserSource: DBUserSource
) {

    /**
     * Results are delivered on the io scheduler. ControllerLoginUseCase calls this more than once
     * and relies on it reading the preferences afresh each time.
     */
    fun getUser(): Observable<Users> {
        return preferencesUserSource.getUserId()
                .map { it.toLong() }
                .concatMap { userId ->
                    dbUserSource.getUser(userId)
                            .concatMap { user ->
                                if (user == null)
                                    // No row for the stored id: create one through getOrAddUser
                                    // with a fixed email and the dictionary id kept in
                                    // preferences.
                                    preferencesDictionaryLanguageSource.getDictionaryId()
                                            .concatMap {
                                                dbUserSource.getOrAddUser(
                                                        userId,
                                                        email = "anonumous@a.ru",
                                                        dictionary = it)
                                            }
                                else
                                    Observable.just(user)
                            }
                }
                .observeOn(Schedulers.io())
    }
}
