/*
 * Binds RemoteCheckUpdateSource to UpdatesService.checkUpdate under ViewScope.
 */
package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.UpdatesService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RemoteCheckUpdateSourceImpl {
    @Provides
    @ViewScope
    fun provide(updatesService: UpdatesService): RemoteCheckUpdateSource = object : RemoteCheckUpdateSource {
        // The time in seconds goes to the service unchanged; no conversion happens here.
        override fun checkUpdate(time: Long) = updatesService.checkUpdate(time)
    }
}
