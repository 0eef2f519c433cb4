package ru.fenranor.lingo.content_update_job.source

import rx.Observable

/**
 * Where a content update is: 1 idle, 2 downloading, 3 installing.
 */
interface PreferencesUpdatingStateSource {
    val updatingState: Observable<Int>

    fun setUpdatingState(state: Int): Observable<Unit>
}
