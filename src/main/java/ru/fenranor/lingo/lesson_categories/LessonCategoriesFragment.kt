/*
 * Shows the lesson categories for one kind of learn content in a grid and lets the user switch
 * between words, phrases and cards with a radio group. The injected presenter loads the categories
 * and calls back through its View methods, and the adapter feeds the grid. Clicks on a category
 * reach showPlaylists through the adapter, go back to the presenter, and end in
 * onShowPlaylistsSuccess, which opens the playlists screen. Presenter and adapter are attached in
 * onViewCreated and detached in onDestroyView, and categories reload on resume and when an update
 * install completes.
 */
package ru.fenranor.lingo.lesson_categories

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.content_update_job.OnInstallUpdateCompleted
import ru.fenranor.lingo.lesson_categories.adaper.LessonCategoriesAdapter
import ru.fenranor.lingo.lesson_categories.injection.DaggerLessonCategoriesComponent
import ru.fenranor.lingo.lesson_categories.injection.LessonCategoriesModule
import ru.fenranor.lingo.lesson_categories.view.ExpandableHeightGridView
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsActivity
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment

class LessonCategoriesFragment : BaseFragment<LessonCategoriesFragment.Listener>(),
        LessonCategoriesPresenter.View,
        LessonCategoriesAdapter.Listener {

    companion object {
        const val TAG = "LessonCategoriesFragment"

        fun newInstance(): LessonCategoriesFragment {
            val args = Bundle()

            val fragment = LessonCategoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener : BaseFragment.Listener {
        fun refreshLessonCategoriesStats()
    }

    @Inject
    lateinit var adapter: LessonCategoriesAdapter

    @Inject
    lateinit var presenter: LessonCategoriesPresenter

    lateinit var grid: ExpandableHeightGridView

    override fun getContentResId(): Int = R.layout.fragment_lesson_categories

    override fun inject(component: AppComponent) {
        DaggerLessonCategoriesComponent.builder()
                .appComponent(component)
                .lessonCategoriesModule(LessonCategoriesModule(context!!))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before the radio listener and the first fetch, so every presenter callback from
        // here on has a view to reach.
        presenter.attach(this)

        // Each radio button maps to one LearnContent value, and any other checked id is ignored.
        view.findViewById<RadioGroup>(R.id.lessons_categories_rb_container).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbWords7 -> presenter.getCategories(LearnContent.WORDS)
                R.id.rbPhrases7 -> presenter.getCategories(LearnContent.PHRASES)
                R.id.rbCards7 -> presenter.getCategories(LearnContent.CARDS)
            }
        }
        grid = view.findViewById(R.id.playlists7)
        grid.setExpanded(true)
        grid.adapter = adapter
        // Registers this fragment as the adapter's listener, so category clicks arrive at
        // showPlaylists.
        adapter.attach(this)

        // The first load always asks for CARDS, whichever radio button the layout has checked.
        presenter.getCategories(LearnContent.CARDS)
    }

    override fun onResume() {
        super.onResume()
        // Reloads with no content argument each time the fragment comes back to the foreground.
        presenter.getCategories()
    }

    override fun onDestroyView() {
        // Both are detached before super, so neither can call back into a view that is being torn
        // down.
        adapter.detach()
        presenter.detach(this)
        super.onDestroyView()
    }

    /**
     * Turns on event bus delivery, which onEvent needs to receive OnInstallUpdateCompleted.
     */
    override fun getEventBusNeeded() = true

    override fun onGetCategoriesRequested() {

    }

    override fun onGetCategoriesSuccess(items: List<GroupInfo>) {
        adapter.replaceItems(items)
    }

    override fun onContentRefreshSuccess() {
        listener?.refreshLessonCategoriesStats()
    }

    /**
     * Puts the content (as Serializable) under SELECTED_CONTENT and the category id under
     * SELECTED_CATEGORY. If the fragment has no context, the activity is not started.
     */
    override fun onShowPlaylistsSuccess(categoryId: Int, content: LearnContent) {
        val intent = Intent(context, LessonPlaylistsActivity::class.java)
                .putExtra("SELECTED_CONTENT", content as Serializable)
                .putExtra("SELECTED_CATEGORY", categoryId)
        context?.startActivity(intent)
    }

    override fun onUnknownError(requestCode: Int) {

    }

    override fun showPlaylists(categoryId: Int) {
        presenter.showPlaylists(categoryId)
    }

    override fun showNeedsUpdateDialog() {
        // A dialog already shown under this tag means repeated calls don't stack a second copy.
        if (childFragmentManager.findFragmentByTag("UpdateDialogFragment") != null)
            return
        UpdateDialogFragment.newInstance()
                .show(childFragmentManager, "UpdateDialogFragment")
    }


    override fun tryShowGift() {
        startActivity(Intent(context, PremiumSubscriptionsActivity::class.java))
    }

    @Subscribe
    fun onEvent(event: OnInstallUpdateCompleted) {
        presenter.getCategories()
    }
}
