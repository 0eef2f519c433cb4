/*
 * Shows a leaderboard screen with a list of rating rows, two type buttons (common and tournament)
 * and four period buttons. The activity builds its component in inject and wires the views in
 * onCreate. It then attaches the presenter and selects the common type, which relabels the period
 * buttons, highlights period 0 and asks the presenter to load that type. Tapping a period
 * highlights it and requests that period. Results replace the adapter's items, and any reported
 * error shows a toast.
 */
package ru.fenranor.lingo.game_rating

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.game_rating.adapter.GameRatingAdapter
import ru.fenranor.lingo.game_rating.injection.DaggerGameRatingComponent
import ru.fenranor.lingo.game_rating.injection.GameRatingModule
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO

/**
 * The leaderboards: common (day, week, month, total) or tournament (this week, last week, month,
 * season) tables, a tab for each period.
 */
class GameRatingActivity : BaseActivity(), GameRatingPresenter.View {

    @Inject lateinit var presenter: GameRatingPresenter
    @Inject lateinit var adapter: GameRatingAdapter
    @Inject lateinit var decoration: RecyclerView.ItemDecoration

    private lateinit var common: TextView
    private lateinit var tournament: TextView
    /**
     * Holds exactly four period buttons, indexed 0 to 3. The index is both the highlight key and
     * the period number sent to the presenter.
     */
    private lateinit var periods: List<TextView>

    override fun inject(component: AppComponent) {
        DaggerGameRatingComponent.builder()
            .appComponent(component)
            .gameRatingModule(GameRatingModule(this))
            .build()
            .inject(this)
    }

    override fun eventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_rating)
        findViewById<TextView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.game_rating_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addItemDecoration(decoration)

        common = findViewById(R.id.game_rating_common)
        tournament = findViewById(R.id.game_rating_tournament)
        common.setOnClickListener { selectType(false) }
        tournament.setOnClickListener { selectType(true) }
        periods = listOf(R.id.game_rating_period_0, R.id.game_rating_period_1, R.id.game_rating_period_2,
            R.id.game_rating_period_3).map { findViewById<TextView>(it) }
        periods.forEachIndexed { type, view ->
            view.setOnClickListener {
                selectPeriod(type)
                presenter.getStatisticsData(type)
            }
        }

        // Attaching comes before selectType(false) so that the first updateType load already has
        // this activity as its view.
        presenter.attach(this)
        selectType(false)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    private fun selectType(isTournament: Boolean) {
        common.isSelected = !isTournament
        tournament.isSelected = isTournament
        // The chosen string array needs at least four entries, one per period button, or titles[i]
        // throws. For example, choosing tournament relabels the buttons from
        // rating_tournament_periods.
        val titles = resources.getStringArray(if (isTournament) R.array.rating_tournament_periods else R.array.rating_common_periods)
        periods.forEachIndexed { i, view -> view.text = titles[i] }
        // Switching type always moves the highlight back to period 0, so the highlighted button
        // stays in line with the period that updateType loads.
        selectPeriod(0)
        presenter.updateType(isTournament)
    }

    private fun selectPeriod(type: Int) {
        // Example: selectPeriod(2) selects only the third button and clears the other three.
        periods.forEachIndexed { i, view -> view.isSelected = i == type }
    }

    override fun onGetStatisticsDataSuccess(items: MutableList<RatingWrapperDTO>) {
        adapter.replaceItems(items)
    }

    /**
     * requestCode is ignored, so a failure in either request shows the same toast.
     */
    override fun onUnknownError(requestCode: Int) {
        Toast.makeText(this, R.string.rating_error, Toast.LENGTH_SHORT).show()
    }
}
