package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesUpdateTimeSourceImpl {

    /**
     * The value Settings.getLastUpdateTime reads.
     */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesUpdateTimeSource =
        object : PreferencesUpdateTimeSource {
            override fun getUpdateTime(): Observable<Long> = preferencesClient.get(KEY, -1L)

            override fun setUpdateTime(time: Long): Observable<Unit> = preferencesClient.put(KEY, time)
        }

    private companion object {
        const val KEY = "LAST_UPDATE_7n16"
    }
}
