/*
 * Stores in preferences whether the rate-app poll should be shown.
 */
package ru.fenranor.lingo.rate_app_dialog.source

import ru.fenranor.lingo.common.clients.PreferencesClient
import rx.Observable
import rx.functions.Func2

class RateAppPollNeededSourceImplProvide1 (private val preferencesClient: PreferencesClient) : RateAppPollNeededSource{
    /**
     * Emits true only when RATE_APP_POLL_NEEDED_KEY (default true) is set and POLL_STATUS (default
     * false) is not; setNeeded writes only the first key.
     */
    override fun isNeeded(): Observable<Boolean> {
        return Observable.zip(preferencesClient.get("RATE_APP_POLL_NEEDED_KEY", true), preferencesClient.get("POLL_STATUS", false),
            Func2<Boolean, Boolean, Boolean> { rateAppPollNeed, pollStatus ->
                rateAppPollNeed && !pollStatus
            })
    }
    override fun setNeeded(needed: Boolean): Observable<Unit> = preferencesClient.put("RATE_APP_POLL_NEEDED_KEY", needed)
}
