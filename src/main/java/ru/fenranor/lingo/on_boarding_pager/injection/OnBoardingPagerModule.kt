/*
 * Provides a pager adapter over the FragmentManager passed in, one adapter per ViewScope
 * component.
 */
package ru.fenranor.lingo.on_boarding_pager.injection

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerAdapter

@Module
class OnBoardingPagerModule(private val fragmentManager: FragmentManager) {

    @ViewScope
    @Provides
    fun provideAdapter() = OnBoardingPagerAdapter(fragmentManager)
}
