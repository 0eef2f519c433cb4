/*
 * Binds PreferencesUpdateTimeSource to an object that reads and writes one preferences key through
 * PreferencesClient.
 */
package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PreferencesUpdateTimeSourceImpl {
    /** The time Settings.getLastUpdateTime reads. */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesUpdateTimeSource = object : PreferencesUpdateTimeSource {
        // get and put must use the same key; -1L matches the interface's value for content from
        // the assets.
        override fun getUpdateTime() = preferencesClient.get("LAST_UPDATE_7n16", -1L)

        override fun setUpdateTime(time: Long) = preferencesClient.put("LAST_UPDATE_7n16", time)
    }
}
