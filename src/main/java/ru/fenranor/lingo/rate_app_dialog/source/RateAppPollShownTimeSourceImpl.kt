package ru.fenranor.lingo.rate_app_dialog.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RateAppPollShownTimeSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): RateAppPollShownTimeSource = object : RateAppPollShownTimeSource {
        override fun getShownTime() = preferencesClient.get(KEY, 0L)

        override fun setShownTime(time: Long) = preferencesClient.put(KEY, time)
    }

    private companion object {
        const val KEY = "RATE_APP_POLL_SHOWN_TIME_KEY"
    }
}
