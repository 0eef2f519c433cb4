/*
 * Binds RemoteGetWordsSource to UpdatesService.getWords under ViewScope.
 */
package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.REST.UpdatesService
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RemoteGetWordsSourceImpl {
    @Provides
    @ViewScope
    fun provide(updatesService: UpdatesService): RemoteGetWordsSource = object : RemoteGetWordsSource {
        // Each call returns the service's Observable as it is, without retry or caching here.
        override fun getJson() = updatesService.getWords()
    }
}
