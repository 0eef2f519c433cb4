/*
 * Shows the game choices in a ViewPager filled by an injected adapter. The arrow buttons step one
 * page at a time, and the toolbar back button is handed to the host listener. Dependencies come
 * from a Dagger component built on the app component plus a module given the context and child
 * fragment manager. The adapter must therefore be injected before onViewCreated reads it. The
 * pager gets 99 pages and opens on page 48, and reaching either end jumps it back to 48 without
 * animation.
 */
package ru.fenranor.lingo.game_choose

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.SharedPreferencesSettings
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.game_choose.adapter.GameChooseAdapter
import ru.fenranor.lingo.game_choose.injection.DaggerGameChooseComponent
import ru.fenranor.lingo.game_choose.injection.GameChooseModule

class GameChooseFragment : BaseFragment<GameChooseFragment.Listener>() {

    companion object {


        const val TAG = "GameChooseFragment"

        /**
         * Arguments are set to an empty Bundle, so no parameters are passed.
         */
        fun newInstance() : GameChooseFragment {
            return GameChooseFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }

    }

    interface Listener : BaseFragment.Listener {
        fun onBackPressed()
    }

    @Inject lateinit var adapter: GameChooseAdapter
    @Inject lateinit var afAnalytics: AppsFlyerLib
    @Inject lateinit var fbAnalytics: FirebaseAnalytics
    @Inject lateinit var settings: SharedPreferencesSettings

    private lateinit var viewPager: ViewPager
    private lateinit var arrowLeft: View
    private lateinit var arrowRight: View

    override fun getContentResId(): Int = R.layout.fragment_game_choose
    override fun getEventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) {
        DaggerGameChooseComponent.builder()
                .appComponent(component)
                .gameChooseModule(GameChooseModule(context!!, childFragmentManager))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toolbar_back_btn).setOnClickListener {
            listener?.onBackPressed()
        }
        arrowLeft = view.findViewById(R.id.game_choose_arrow_left)
        arrowRight = view.findViewById(R.id.game_choose_arrow_right)

        // These lambdas read viewPager only when clicked, which is after it is assigned below.
        arrowRight.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem + 1, true) }
        arrowLeft.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem - 1, true) }

        viewPager = view.findViewById(R.id.game_choose_pager)
        viewPager.adapter = adapter
        // Many pages with a start in the middle, so the pager can be swiped both ways
        adapter.setSize(99)
        // Example: if getCount() reports the 99 set above, 48 swipes left reach page 0 and 50
        // swipes right reach page 98, and both trigger the jump back.
        viewPager.currentItem = 48
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Jump back to the middle once either end is reached
                if (position == 0 || position == adapter.getCount() -1) {
                    // Passing false skips the scroll animation, so the jump back is not shown as
                    // motion.
                    viewPager.setCurrentItem(48, false)
                }
            }

        })
    }

}
