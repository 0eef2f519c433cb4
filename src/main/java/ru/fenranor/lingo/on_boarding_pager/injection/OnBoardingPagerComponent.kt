/*
 * Builds the welcome pager's graph from OnBoardingPagerModule and AppComponent's exposed bindings,
 * and injects OnBoardingPagerFragment.
 */
package ru.fenranor.lingo.on_boarding_pager.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerFragment

@ViewScope
@Component(modules = [OnBoardingPagerModule::class], dependencies = [AppComponent::class])
interface OnBoardingPagerComponent {
    fun inject(fragment: OnBoardingPagerFragment)
}
