/*
 * Runs the login and data refresh done at splash time. login resolves the current database user
 * through GetDBUserUseCase and publishes it to ControllerUserSource and the preferences. It then
 * refreshes the premium flag from the remote source into the local one and calls sync. sync pulls
 * marks and grades from the API in parallel, writes them to the database in batches and records
 * the sync time. Both methods rely on GetDBUserUseCase re-reading the stored user id, so the
 * preference writes in login must finish before sync starts.
 */
package ru.fenranor.lingo.splash.usecase

import javax.inject.Inject

import ru.fenranor.lingo.app.api.conveyer.ApiConverter
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase
import ru.fenranor.lingo.splash.source.ApplyDBSource
import ru.fenranor.lingo.splash.source.ControllerUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class ControllerLoginUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val premiumUserUseCase: PremiumUserUseCase,
        private val premiumRemoteSource: PremiumRemoteSource,
        private val premiumLocalSource: PremiumLocalSource,
        private val preferencesUserSource: PreferencesUserSource,
        private val preferencesSyncTimeSource: PreferencesSyncTimeSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val controllerUserSource: ControllerUserSource,
        private val applyDBSource: ApplyDBSource
) {

    /**
     * Emits Unit when done even if a step fails, because onErrorReturn turns every error into
     * Unit, so callers cannot tell a failed login from a successful one.
     */
    fun login(): Observable<Unit> {
        // Each concatMap waits for the previous write to emit before starting the next, so the
        // user id and dictionary are in preferences before the premium lookup runs. The user is
        // then fetched again so the id checked below reflects what was just stored, and an id of
        // -1 skips sync.
        return getDBUserUseCase.getUser()
                .concatMap { user ->
                    (
                            controllerUserSource.setUser(user)
                                    .concatMap { preferencesUserSource.setUserId(user.id.toInt()) }
                                    .concatMap { preferencesDictionaryLanguageSource.setDictionary(user._dictionary.toInt()) }
                                    .concatMap { premiumUserUseCase.getUser() }
                                    .concatMap { premiumRemoteSource.isPremium(it) }
                                    .concatMap { premiumLocalSource.setPremium(it) }
                            )
                }
                .concatMap { getDBUserUseCase.getUser() }
                .map { it.id.toInt() }
                .concatMap { userId -> if (userId == -1) Observable.just(Unit) else sync() }
                .onErrorReturn { Unit }
                .observeOn(Schedulers.io())
    }

    /**
     * The rate check compares milliseconds. With a stored time of 1,000, 1000 × 1000 + 3,600,000 =
     * 4,600,000 ms, so a sync runs only once the clock reaches that value.
     */
    private fun sync(): Observable<Unit> {
        return getDBUserUseCase.getUser()
                .map { it.id }
                .concatMap { userId ->
                    preferencesSyncTimeSource.getUserSyncTime(userId)
                            .concatMap { lastSyncTime ->
                                // sync time is stored in seconds; sync again only after an hour
                                if (lastSyncTime.toLong() * 1000 + 60 * 60 * 1000 <= System.currentTimeMillis()) {
                                    // toList makes each branch emit once, after every 200-item
                                    // batch has been applied, even when the API returns no data.
                                    // zip then fires once both branches finish, and only then is
                                    // the current time saved in seconds. An error in either branch
                                    // skips that save, so the next login passes the time check and
                                    // tries again.
                                    Observable.zip(
                                            ApiConverter.syncsRxConveyor(userId.toInt(), lastSyncTime)
                                                    .concatMap { Observable.from(it.data) }
                                                    .buffer(200)
                                                    .concatMap { applyDBSource.applyMarks(userId.toInt(), it) }
                                                    .toList()
                                                    .subscribeOn(Schedulers.io()),

                                            ApiConverter.gradesRxConveyor(userId.toInt())
                                                    .concatMap { Observable.from(it.data) }
                                                    .buffer(200)
                                                    .concatMap { applyDBSource.applyGrades(userId.toInt(), it) }
                                                    .toList()
                                                    .subscribeOn(Schedulers.io()),
                                            { t1, t2 -> Unit })
                                            .concatMap { preferencesSyncTimeSource.setUserSyncTime(userId, (System.currentTimeMillis() / 1000).toInt()) }
                                } else {
                                    // Synced within the last hour: no network calls, just
                                    // continue.
                                    Observable.just(Unit)
                                }
                            }
                }
                .map { Unit }
                .observeOn(Schedulers.io())
    }
}
