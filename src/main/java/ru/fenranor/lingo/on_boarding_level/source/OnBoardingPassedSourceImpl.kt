/*
 * Backs the onboarding-passed flag with one boolean preference stored under KEY.
 */
package ru.fenranor.lingo.on_boarding_level.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class OnBoardingPassedSourceImpl {

    /**
     * Not passed until updatePassed stores it; nothing clears it again.
     */
    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): OnBoardingPassedSource = object : OnBoardingPassedSource {
        // A missing key reads as false, so a fresh install counts as not passed.
        override fun getPassed(): Observable<Boolean> = preferencesClient.get(KEY, false)

        override fun updatePassed(): Observable<Unit> = preferencesClient.put(KEY, true)
    }

    private companion object {
        /**
         * Both methods use this key, so renaming it makes users who had already passed read false
         * again.
         */
        const val KEY = "ON_BOARDING_PASSED"
    }
}
