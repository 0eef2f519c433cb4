/*
 * Shows three caption/value pairs of profile statistics, with captions that switch between a
 * lessons set and a game set. The views are looked up in onViewCreated, so update may only run
 * after that. update then either relabels the pairs and fills all three values, or, when
 * updateState is false, refills the values only if their state matches the one last shown.
 */
package ru.fenranor.lingo.game_profile_stats

import android.os.Bundle
import android.view.View
import android.widget.TextView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.game_profile_stats.injection.DaggerGameProfileStatsComponent

class GameProfileStatsFragment : BaseFragment<BaseFragment.Listener>() {
    companion object {
        const val TAG = "GameProfileStatsFragment"
        /**
         * These are the values for the state argument of update; any other number is stored and
         * its values are written, but the captions stay as they were.
         */
        const val LESSONS_STATE = 0
        const val GAME_STATE = 1

        fun newInstance(): GameProfileStatsFragment {
            val bundle = Bundle()
            val fragment = GameProfileStatsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts at 0, which equals LESSONS_STATE, so a value-only update for lessons is accepted even
     * before any update has set the state.
     */
    private var state = 0
    private lateinit var firstDesc: TextView
    private lateinit var firstValue: TextView
    private lateinit var secondDesc: TextView
    private lateinit var secondValue: TextView
    private lateinit var thirdDesc: TextView
    private lateinit var thirdValue: TextView

    override fun inject(component: AppComponent) {
        DaggerGameProfileStatsComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three pairs are bound to the games, wins and lost views; in lessons state these same
        // views carry the lesson captions instead.
        firstDesc = view.findViewById(R.id.textViewGamesDesc)
        firstValue = view.findViewById(R.id.textViewGames)
        secondDesc = view.findViewById(R.id.textViewWinsDesc)
        secondValue = view.findViewById(R.id.textViewWins)
        thirdDesc = view.findViewById(R.id.textViewLostDesc)
        thirdValue = view.findViewById(R.id.textViewLost)
    }

    /**
     * Java callers get an extra overload without updateState, in which updateState defaults to
     * true.
     */
    @JvmOverloads
    fun update(first: Int, second: Int, third: Int, state: Int, updateState: Boolean = true) {

        if (updateState) {
            this.state = state

            when (state) {
                LESSONS_STATE -> {
                    firstDesc.setText(R.string.iknow)
                    secondDesc.setText(R.string.need_to_repeat)
                    thirdDesc.setText(R.string.unmarked)
                }
                GAME_STATE -> {
                    firstDesc.setText(R.string.games)
                    secondDesc.setText(R.string.wins)
                    thirdDesc.setText(R.string.losses)
                }
            }

            // Negative counts are shown as 0, so first = -2 displays "0" while first = 5 displays
            // "5".
            firstValue.text = ignoreNegative(first).toString()
            secondValue.text = ignoreNegative(second).toString()
            thirdValue.text = ignoreNegative(third).toString()

        } else {

            // Values are only refreshed when they belong to the currently shown state
            if (state == this.state) {

                firstValue.text = ignoreNegative(first).toString()
                secondValue.text = ignoreNegative(second).toString()
                thirdValue.text = ignoreNegative(third).toString()
            }
        }
    }

    private fun ignoreNegative(value: Int): Int {
        return if (value < 0) 0 else value
    }

    override fun getContentResId(): Int = R.layout.fragment_game_profile_stats

    override fun getEventBusNeeded(): Boolean = false
}
