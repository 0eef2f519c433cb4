/*
 * Runs the onboarding carousel: a ViewPager filled by an injected adapter, a row of indicator
 * images that follows the selected page, and two buttons that pass control to the host through
 * Listener. inject builds a Dagger component from the app component and a module given this
 * fragment's childFragmentManager. It has to run before onViewCreated, which hands the lateinit
 * adapter to the pager. Changing pages only repaints the indicators, and the fragment is left only
 * through the Listener callbacks.
 */
package ru.fenranor.lingo.on_boarding_pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.on_boarding_pager.injection.DaggerOnBoardingPagerComponent
import ru.fenranor.lingo.on_boarding_pager.injection.OnBoardingPagerModule

class OnBoardingPagerFragment : BaseFragment<OnBoardingPagerFragment.Listener>() {
    companion object {
        const val TAG = "OnBoardingPagerItemFragment"
        fun newInstance() = OnBoardingPagerFragment().apply { arguments = Bundle() }
    }

    /**
     * Set by inject; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var adapter: OnBoardingPagerAdapter

    private lateinit var pager: ViewPager
    private lateinit var controls: ViewGroup
    private lateinit var startBtn: View
    private lateinit var haveAccountBtn: View

    override fun getContentResId() = R.layout.fragment_on_boarding_pager
    override fun getEventBusNeeded() = false

    override fun inject(component: AppComponent) {
        DaggerOnBoardingPagerComponent.builder()
                .appComponent(component)
                .onBoardingPagerModule(OnBoardingPagerModule(childFragmentManager))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById(R.id.on_boarding_pager)
        controls = view.findViewById(R.id.on_boarding_pager_controls)
        // Repaints the indicator row on each page change, and every child of controls must be an
        // ImageView or the cast throws. Example: with three children and position 1, child 1 gets
        // the selected drawable and children 0 and 2 the unselected one.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val count = controls.childCount
                if (count > 0) {
                    for (i in 0 until count) {
                        val icon = if (i == position) {
                            R.drawable.on_boarding_pager_control_selected
                        } else {
                            R.drawable.on_boarding_pager_control_unselected
                        }
                        (controls.getChildAt(i) as ImageView).setImageResource(icon)
                    }
                }

            }
        })
        pager.adapter = adapter
        startBtn = view.findViewById(R.id.on_boarding_pager_start_btn)
        haveAccountBtn = view.findViewById(R.id.on_boarding_pager_have_account_btn)

        // listener may be null, and then a tap does nothing.
        startBtn.setOnClickListener {
            listener?.showSignUp()
        }
        haveAccountBtn.setOnClickListener {
            listener?.showSignIn()
        }

    }

    /**
     * The host implements this to take navigation out of the carousel.
     */
    interface Listener : BaseFragment.Listener {
        fun showSignUp()
        fun showSignIn()
    }

}
