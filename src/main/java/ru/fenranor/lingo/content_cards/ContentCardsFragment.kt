/*
 * Shows one lesson slide as a flashcard and reports the learner's mark to the host's
 * SlideListener. Dagger fills the presenter and the adapter through a fresh ContentCardsComponent.
 * newInstance must set the slide and the scenario before the view is built, since onViewCreated
 * reads both. The view wires the list to ContentCardsAdapter, the sound button to the speech
 * presenter and the open button to the adapter's translation row. The presenter is attached with
 * the view and detached before the view is torn down, and a mark goes out at most once per
 * fragment instance.
 */
package ru.fenranor.lingo.content_cards

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.presenter.TTSPresenter
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.content_cards.adapter.ContentCardsAdapter
import ru.fenranor.lingo.content_cards.injection.ContentCardsModule
import ru.fenranor.lingo.content_cards.injection.DaggerContentCardsComponent
import ru.fenranor.lingo.lesson_content.SlideListener
import ru.fenranor.lingo.lesson_content.play
import ru.fenranor.lingo.model.Marks
import ru.fenranor.lingo.model.Scenarios

/**
 * A flashcard: the word with its picture, sound and translation (hidden until asked for in
 * CLOSED_FLASHCARDS), and the learner's "I know" or "repeat".
 */
class ContentCardsFragment : BaseFragment<SlideListener>(), TTSPresenter.View {
    @Inject
    lateinit var presenter: TTSPresenter

    @Inject
    lateinit var adapter: ContentCardsAdapter

    /**
     * Set only by newInstance; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slide: DBIO.SlideData
    private lateinit var scenario: Scenarios
    /**
     * Kept in the fragment rather than the view, so it stays true when the view is rebuilt and a
     * second mark is never sent.
     */
    private var answered = false

    override fun inject(component: AppComponent) {
        // Each call builds a new component, so the adapter it provides belongs to this fragment
        // alone.
        DaggerContentCardsComponent.builder()
                .appComponent(component)
                .contentCardsModule(ContentCardsModule(requireContext()))
                .build()
                .inject(this)
    }

    override fun getContentResId() = R.layout.fragment_content_cards

    override fun getEventBusNeeded() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // In CLOSED_FLASHCARDS the translation row starts hidden and the open button shows. In any
        // other scenario the translation is shown at once and the button is gone.
        val closed = scenario == Scenarios.CLOSED_FLASHCARDS
        view.findViewById<RecyclerView>(R.id.content_cards_list).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.show(slide, !closed)
        view.findViewById<View>(R.id.content_cards_sound).setOnClickListener { presenter.play(slide) }
        view.findViewById<View>(R.id.content_cards_open).apply {
            visibility = if (closed) View.VISIBLE else View.GONE
            // A tap adds the translation row and hides the button, so it can act only once per
            // view.
            setOnClickListener {
                adapter.open()
                visibility = View.GONE
            }
        }
        view.findViewById<View>(R.id.content_cards_know).setOnClickListener { answer(Marks.I_KNOW) }
        view.findViewById<View>(R.id.content_cards_repeat).setOnClickListener { answer(Marks.NEED_TO_REPEAT) }
    }

    override fun onDestroyView() {
        presenter.detach(this)
        super.onDestroyView()
    }

    private fun answer(mark: Marks) {
        // The flag is set before the listener is called, so a second tap on either button does
        // nothing. With no listener the mark is not reported, yet the flag still stays set.
        if (answered) return
        answered = true
        listener?.onSlideAnswered(slide, mark)
    }

    /** No sound (no connection): the card stays as it is. */
    override fun onUnknownError(requestCode: Int) {}

    companion object {
        /** The slide stays with this instance only: a host re-created by the system starts again. */
        @JvmStatic
        fun newInstance(slide: DBIO.SlideData, scenario: Scenarios) = ContentCardsFragment().also {
            it.slide = slide
            it.scenario = scenario
        }
    }
}
