/*
 * Builds the onboarding-level screen's graph from OnBoardingLevelModule and five source modules,
 * reaching other bindings only through AppComponent's exposed methods, and injects
 * OnBoardingLevelFragment. Each ViewScope binding exists once per component instance, so the get
 * and select sources share one storage object only within the same component.
 */
package ru.fenranor.lingo.on_boarding_level.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelFragment
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsConfigSourceImpl
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsGetSourceImpl
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsSelectSourceImpl
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl

@ViewScope
@Component(modules = [OnBoardingLevelModule::class, OnBoardingLevelsGetSourceImpl::class,
    OnBoardingLevelsSelectSourceImpl::class, OnBoardingLevelsConfigSourceImpl::class, OnBoardingPassedSourceImpl::class,
    PreferencesActionSelectSourceImpl::class], dependencies = [AppComponent::class])
interface OnBoardingLevelComponent {
    fun inject(fragment: OnBoardingLevelFragment)
}
