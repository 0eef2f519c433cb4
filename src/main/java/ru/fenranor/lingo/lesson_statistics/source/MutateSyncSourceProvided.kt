/*
 * Normalizes sync records before upload. Each record is changed in place: a negative mark becomes
 * 0, and the scenario is converted with Sync.getScenarioToIos.
 */
package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.api.server.Sync

import rx.Observable

internal class MutateSyncSourceProvided: MutateSyncSource {
    override fun mutate(syncs: List<Sync>): Observable<List<Sync>> =
            Observable.from(syncs)
            .doOnNext {
                // Unlike grades, marks have no upper limit here, so 150 stays 150.
                if(it.mark < 0) {
                    it.mark = 0
                }
                it.scenario = Sync.getScenarioToIos(
                        it.content,
                        it.scenario)
            }
            .toList()
}
