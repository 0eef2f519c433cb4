/*
 * Binds OnBoardingLevelsGetSource to a ProvidedOnBoardingLevelsGetSource over the level storage
 * and the screen's Context, once per ViewScope component.
 */
package ru.fenranor.lingo.on_boarding_level.source

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class OnBoardingLevelsGetSourceImpl {

    @Provides
    @ViewScope
    fun provide(onboardingLevelsStorage: OnboardingLevelsStorage, context: Context): OnBoardingLevelsGetSource =
        ProvidedOnBoardingLevelsGetSource(onboardingLevelsStorage, context)
}
