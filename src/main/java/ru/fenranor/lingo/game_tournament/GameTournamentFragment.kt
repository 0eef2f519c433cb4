/*
 * Shows tournament banners in a ViewPager that slides to the next page every 2000 ms and wraps
 * from the last page back to the first. Dagger supplies the presenter and adapter. The presenter
 * is attached in onCreate, asked for banners once the view exists, and detached in onDestroy. A
 * successful load fills the adapter and starts a self-reposting slide loop. Each of the three
 * error callbacks sends the user back through the listener.
 */
package ru.fenranor.lingo.game_tournament

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.game_tournament.adapter.GameTournamentAdapter
import ru.fenranor.lingo.game_tournament.injection.DaggerGameTournamentComponent
import ru.fenranor.lingo.game_tournament.injection.GameTournamentModule

class GameTournamentFragment : BaseFragment<GameTournamentFragment.Listener>(), GameTournamentPresenter.View {

    companion object {

        const val TAG = "GameTournamentFragment"

        fun newInstance(): GameTournamentFragment {
            val args = Bundle()
            val fragment = GameTournamentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: GameTournamentPresenter

    @Inject
    lateinit var adapter: GameTournamentAdapter

    lateinit var pager: ViewPager

    /**
     * Holds the slide step that runnableTask wraps, so every post and removal uses the same
     * Runnable.
     */
    val runnable: () -> Unit = {
        next()
    }

    // One shared Runnable instance, so removeCallbacks can cancel the pending slide
    private val runnableTask = Runnable { runnable() }

    /**
     * Builds the component from the host context and injects this fragment; context!! throws if
     * the fragment is not attached yet.
     */
    override fun inject(component: AppComponent) {
        DaggerGameTournamentComponent.builder()
                .appComponent(component)
                .gameTournamentModule(GameTournamentModule(context!!))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so injection must already have run here or this line throws
        // UninitializedPropertyAccessException.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { listener?.onBackPressed() }
        view.findViewById<View>(R.id.game_tournament_btn_ok).setOnClickListener { listener?.joinTournament() }
        pager = view.findViewById(R.id.game_tournament_pager)
        pager.adapter = adapter
        presenter.getBanners()
    }

    override fun onDestroyView() {
        // Drops any pending slide, so next() does not run after the view is gone.
        pager.removeCallbacks(runnableTask)
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun onNetworkServerError(requestCode: Int, message: String?) {
        listener?.onBackPressed()
    }

    override fun onNetworkIOError(requestCode: Int) {
        listener?.onBackPressed()
    }

    override fun onUnknownError(requestCode: Int) {
        listener?.onBackPressed()
    }

    override fun getEventBusNeeded(): Boolean = false

    override fun getContentResId(): Int = R.layout.fragment_game_tournament

    override fun onGetBannersSuccess(uris: List<Uri>) {
        adapter.replaceItems(uris)
        // Schedules the first slide; after that each next() call posts the following one, which
        // keeps the loop running.
        pager.postDelayed(runnableTask, 2000)
    }

    fun next() {
        // An empty adapter ends the loop without reposting and avoids a modulo by zero.
        if (adapter.count == 0) return
        // The index wraps around, for example with 3 pages and current page 2, (2 + 1) % 3 = 0, so
        // it returns to the first page.
        pager.setCurrentItem((pager.currentItem + 1) % adapter.count)
        pager.postDelayed(runnableTask, 2000)
    }

    /**
     * Actions the host must handle: going back, which is also used on errors, and joining the
     * tournament.
     */
    interface Listener : BaseFragment.Listener {
        fun onBackPressed()
        fun joinTournament()
    }
}
