/*
 * Shows a list of on-boarding levels, forwards the user's choices to a presenter, and opens the
 * game profile screen once the selected level is confirmed. Dependencies come from a Dagger
 * component built in inject. The view is wired in onViewCreated, and results arrive through the
 * presenter's View callbacks. The adapter reports taps through selectLevel, and both the adapter
 * and the presenter are released in onDestroyView.
 */
package ru.fenranor.lingo.on_boarding_level

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.game_profile.GameProfileActivity
import ru.fenranor.lingo.on_boarding_level.adapter.OnBoardingLevelAdapter
import ru.fenranor.lingo.on_boarding_level.injection.DaggerOnBoardingLevelComponent
import ru.fenranor.lingo.on_boarding_level.injection.OnBoardingLevelModule
import ru.fenranor.lingo.on_boarding_level.model.LevelDTO

class OnBoardingLevelFragment : BaseFragment<OnBoardingLevelFragment.Listener>(),
    OnBoardingLevelPresenter.View,
    OnBoardingLevelAdapter.Listener {

    companion object {
        const val TAG = "OnBoardingLevelFragment"
        fun newInstance(): OnBoardingLevelFragment {
            val args = Bundle()
            return OnBoardingLevelFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var adapter: OnBoardingLevelAdapter
    @Inject
    lateinit var decoration: RecyclerView.ItemDecoration
    @Inject
    lateinit var presenter: OnBoardingLevelPresenter
    private lateinit var rv: RecyclerView

    override fun getContentResId(): Int = R.layout.fragment_on_boarding_level
    override fun getEventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) {
        // context!! throws if the fragment has no context at the moment inject runs.
        DaggerOnBoardingLevelComponent.builder()
            .appComponent(component)
            .onBoardingLevelModule(OnBoardingLevelModule(context!!))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before getLevels is called below, so its results have a view
        // to reach.
        presenter.attach(this)
        view.findViewById<Toolbar>(R.id.on_boarding_level_toolbar)
            .setNavigationOnClickListener { listener?.popBackStack() }
        view.findViewById<View>(R.id.on_boarding_level_start_btn)
            .setOnClickListener { presenter.getSelectedLevel() }

        rv = view.findViewById(R.id.on_boarding_level_rv)
        rv.addItemDecoration(decoration)
        rv.adapter = adapter

        adapter.setListener(this)

        presenter.getLevels()
    }

    override fun onGetLevelsRequested() {

    }

    override fun onGetLevelsSuccess(dtos: List<LevelDTO>) {
        adapter.replaceItems(dtos)
    }

    override fun selectLevel(id: String) {
        presenter.selectLevel(id)
    }

    /**
     * Called after a selection is stored; the adapter marks the item with this id.
     */
    override fun onSelectLanguageSuccess(id: String) {
        adapter.onLevelSelected(id)
    }

    override fun onGetSelectedLevelSuccess(id: String) {
        // Opens the game profile screen and then closes the host, without using the returned id.
        startActivity(Intent(context, GameProfileActivity::class.java))
        listener?.finish()
    }

    override fun onUnknownError(requestCode: Int) {

    }

    override fun onDestroyView() {
        // Clears the adapter callback and detaches the presenter before the view goes away, so
        // late results and clicks do not reach a destroyed view.
        adapter.setListener(null)
        presenter.detach(this)
        super.onDestroyView()
    }

    interface Listener: BaseFragment.Listener {
        fun finish()
        fun popBackStack()
    }
}
