/*
 * Graph for the onboarding activity: OnBoardingModule's two named sign-in behaviors plus
 * AppComponent's objects, with each ViewScope object kept once per component.
 */
package ru.fenranor.lingo.on_boarding_holder.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_holder.OnBoardingActivity

@ViewScope
@Component(modules = [OnBoardingModule::class], dependencies = [AppComponent::class])
interface OnBoardingComponent {
    fun inject(activity: OnBoardingActivity)
}
