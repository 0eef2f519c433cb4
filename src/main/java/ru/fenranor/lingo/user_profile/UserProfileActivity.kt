/*
 * Activity that wires UserProfilePresenter to the profile screen: onCreate attaches the presenter,
 * adds the common profile fragment once and requests statistics for the checked period, recomputed
 * as a start time in seconds on every change. The presenter's callbacks toggle one shared progress
 * bar and hand results to the helper, and onDestroy detaches the presenter.
 */
package ru.fenranor.lingo.user_profile

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.helpers.ResultsCardsStatisticHelper
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.sign_in.eventbus.AuthEvent
import ru.fenranor.lingo.user_profile.injection.DaggerUserProfileComponent
import ru.fenranor.lingo.user_profile.injection.UserProfileModule
import ru.fenranor.lingo.user_profile.model.StatisticsDTO
import ru.fenranor.lingo.user_profile_common.UserProfileCommonFragment

/**
 * The user's profile: the game user's header (its avatar may be changed here), the learning
 * statistics of the last week, month or all time, and logout.
 */
class UserProfileActivity : BaseActivity(), UserProfilePresenter.View, BaseFragment.Listener {

    @Inject lateinit var presenter: UserProfilePresenter
    @Inject lateinit var helper: ResultsCardsStatisticHelper

    private lateinit var bar: View
    private lateinit var cards: View

    /**
     * Builds a fresh component on each call, with this activity as the graph's Context through
     * UserProfileModule, then fills presenter and helper.
     */
    override fun inject(component: AppComponent) {
        DaggerUserProfileComponent.builder()
                .appComponent(component)
                .userProfileModule(UserProfileModule(this))
                .build()
                .inject(this)
    }

    override fun eventBusNeeded(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        presenter.attach(this)

        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.user_profile_common_container, UserProfileCommonFragment.newInstance(
                            UserProfileCommonFragment.TYPE_NORMAL, false, true))
                    .commit()
        }
        bar = findViewById(R.id.user_profile_bar)
        cards = findViewById(R.id.user_profile_cards)
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        findViewById<View>(R.id.user_profile_logout_btn).setOnClickListener { presenter.logout() }
        val period = findViewById<RadioGroup>(R.id.user_profile_period)
        // Each change reloads; since the presenter drops a running load, quick switching shows
        // only the last period's figures.
        period.setOnCheckedChangeListener { _, checkedId -> presenter.getStatistics(since(checkedId)) }
        // The listener is not called for the button already checked in the layout, so the first
        // load is requested here.
        presenter.getStatistics(since(period.checkedRadioButtonId))
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /** The start of the chosen period in seconds; 0 for all time. */
    private fun since(periodId: Int): Int {
        // Any other id, including -1 when no button is checked, returns 0 from inside the when.
        val days = when (periodId) {
            R.id.user_profile_period_week -> 7
            R.id.user_profile_period_month -> 30
            else -> return 0
        }
        // Example: at 1,700,000,000 s now, week gives 1,700,000,000 - 7 * 86,400 = 1,699,395,200.
        return (System.currentTimeMillis() / 1000).toInt() - days * DAY
    }

    override fun onGetStatisticsRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onGetStatisticsSuccess(statistics: StatisticsDTO) {
        bar.visibility = View.GONE
        helper.show(cards, statistics)
    }

    override fun onLogoutRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onLogoutSuccess() {
        EventBus.getDefault().post(AuthEvent())
        finish()
    }

    /**
     * Any failed request only hides the bar; the request code is ignored and nothing else is
     * shown.
     */
    override fun onUnknownError(requestCode: Int) {
        bar.visibility = View.GONE
    }

    private companion object {
        const val DAY = 60 * 60 * 24
    }
}
