/*
 * Supplies the shown-time source over PreferencesClient. Both methods use the one key
 * RATE_APP_POLL_SHOWN_TIME, so a value that is set is what get later returns.
 */
package ru.fenranor.lingo.rate_app_dialog.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class RateAppPollShownTimeSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): RateAppPollShownTimeSource =
        object : RateAppPollShownTimeSource {
            // The Long default sets the stored type; a read before any write yields 0.
            override fun getShownTime(): Observable<Long> = preferencesClient.get("RATE_APP_POLL_SHOWN_TIME", 0L)

            override fun setShownTime(time: Long): Observable<Unit> = preferencesClient.put("RATE_APP_POLL_SHOWN_TIME", time)
        }
}
