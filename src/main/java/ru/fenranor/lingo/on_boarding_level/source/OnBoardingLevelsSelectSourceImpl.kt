/*
 * Binds OnBoardingLevelsSelectSource to a ProvidedOnBoardingLevelsSelectSource over the level
 * storage, once per ViewScope component.
 */
package ru.fenranor.lingo.on_boarding_level.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class OnBoardingLevelsSelectSourceImpl {

    @Provides
    @ViewScope
    fun provide(onboardingLevelsStorage: OnboardingLevelsStorage): OnBoardingLevelsSelectSource =
        ProvidedOnBoardingLevelsSelectSource(onboardingLevelsStorage)
}
