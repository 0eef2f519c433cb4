/*
 * Binds PreferencesUpdatingStateSource to an object that keeps the update state under one
 * preferences key.
 */
package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesUpdatingStateSourceImpl {
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesUpdatingStateSource = object : PreferencesUpdatingStateSource {
        // The 1 here is the interface's idle state, so with nothing stored no update counts as
        // running; get and set must share the key.
        override fun getUpdatingState(): Observable<Int> = preferencesClient.get("CONTENT_UPDATING_STATE", 1)

        override fun setUpdatingState(state: Int): Observable<Unit> = preferencesClient.put("CONTENT_UPDATING_STATE", state)
    }
}
