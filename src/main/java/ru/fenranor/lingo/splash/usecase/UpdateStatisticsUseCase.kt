/*
 * Loads the current user and passes it to the database statistics updater, emitting Unit for each
 * update.
 */
package ru.fenranor.lingo.splash.usecase

import javax.inject.Inject
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.source.ControllerUserSource
import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class UpdateStatisticsUseCase @Inject
constructor(private val controllerUserSource: ControllerUserSource) {
    // observeOn moves downstream delivery onto the io scheduler.
    fun updateStatistics(): Observable<Unit> = controllerUserSource.getUser()
            .concatMap { DBIO.getInstance().stat.updateUserStatistic(it).map { Unit } }
            .observeOn(Schedulers.io())
}
