package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class FirstRunSourceImpl {

    /**
     * A fresh install has no flag stored, so it reads as a first run until the splash chain clears
     * it.
     */
    @Provides
    @ViewScope
    fun provideFirstRunSource(preferencesClient: PreferencesClient): FirstRunSource =
        object : FirstRunSource {
        override fun isFirstRun(): Observable<Boolean> = preferencesClient.get(KEY, true)

        override fun setFirstRun(firstRun: Boolean): Observable<Unit> = preferencesClient.put(KEY, firstRun)
    }

    private companion object {
        /**
         * Renaming this key makes every existing install read as a first run again, because the
         * stored flag is no longer found.
         */
        const val KEY = "PREF_FIRST_RUN"
    }
}
