/*
 * Feeds the welcome pager, creating a new OnBoardingPagerItemFragment for each position from 0 to
 * 2. Only the visible page is resumed.
 */
package ru.fenranor.lingo.on_boarding_pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.fenranor.lingo.on_boarding_pager_item.OnBoardingPagerItemFragment

/**
 * The three welcome pages.
 */
class OnBoardingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = OnBoardingPagerItemFragment.newInstance(position)

    override fun getCount() = 3
}
