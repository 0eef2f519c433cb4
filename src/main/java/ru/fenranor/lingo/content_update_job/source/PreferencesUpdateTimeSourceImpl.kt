package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesUpdateTimeSourceImpl {

    /**
     * The key Settings.getLastUpdateTime reads.
     */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesUpdateTimeSource =
        object : PreferencesUpdateTimeSource {
            override fun getUpdateTime(): Observable<Long> = preferencesClient.get("LAST_UPDATE_7n16", -1L)

            override fun setUpdateTime(time: Long): Observable<Unit> = preferencesClient.put("LAST_UPDATE_7n16", time)
        }
}
