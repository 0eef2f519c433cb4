/*
 * Shows the prompt, either spoken or as a picture and name, and lays out the letter keys in a
 * grid. It passes key, erase and hint events to KeyboardPresenter, which sends back the keys, the
 * answer so far and the verdict. The verdict becomes a mark for the host's SlideListener. A
 * HelpTimer on the help button gates the hints.
 */
package ru.fenranor.lingo.keyboard

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.presenter.TTSPresenter
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.keyboard.adapter.KeyboardAdapter
import ru.fenranor.lingo.keyboard.injection.DaggerKeyboardComponent
import ru.fenranor.lingo.lesson_content.SlideListener
import ru.fenranor.lingo.lesson_content.newTTSPresenter
import ru.fenranor.lingo.lesson_content.play
import ru.fenranor.lingo.lesson_content.removePunctuationEtc
import ru.fenranor.lingo.lesson_content.showSlideImage
import ru.fenranor.lingo.model.Marks
import ru.fenranor.lingo.model.Scenarios

/**
 * Writing the word of a card or a word slide from its letters: for its translation and picture
 * (WRITING) or for its sound (LISTENING_WRITE_THE_WORD). Case and punctuation do not count.
 */
class KeyboardFragment : BaseFragment<SlideListener>(), KeyboardPresenter.View, TTSPresenter.View {
    @Inject
    lateinit var adapter: KeyboardAdapter

    @Inject
    lateinit var helpHandler: Handler

    @Inject
    lateinit var presenter: KeyboardPresenter

    /**
     * Set only by newInstance. onViewCreated reads both, so a fragment made any other way throws
     * UninitializedPropertyAccessException there.
     */
    private lateinit var slide: DBIO.SlideData
    private lateinit var scenario: Scenarios
    private lateinit var answer: TextView
    private lateinit var help: HelpTimer
    /**
     * Exists only in the listening scenario, hence nullable; onDestroyView detaches it only when
     * it was made.
     */
    private var tts: TTSPresenter? = null

    override fun inject(component: AppComponent) {
        DaggerKeyboardComponent.builder().appComponent(component).build().inject(this)
    }

    override fun getContentResId() = R.layout.fragment_keyboard

    override fun getEventBusNeeded() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        answer = view.findViewById(R.id.keyboard_answer)
        if (scenario == Scenarios.LISTENING_WRITE_THE_WORD) {
            // also stores the presenter in the field, while the click lambda captures the non-null
            // local.
            val tts = newTTSPresenter(requireContext()).also { tts = it }
            tts.attach(this)
            view.findViewById<View>(R.id.keyboard_play).apply {
                visibility = View.VISIBLE
                setOnClickListener { tts.play(slide) }
            }
            tts.play(slide)
        } else {
            showSlideImage(view.findViewById<ImageView>(R.id.keyboard_image), slide)
            view.findViewById<TextView>(R.id.keyboard_prompt).text = slide.ui_name
        }
        // The adapter reports a key's index, not its letter; presenter.type ignores an index that
        // is already used.
        adapter.listener = { presenter.type(it) }
        view.findViewById<RecyclerView>(R.id.keyboard_keys).also {
            it.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.keyboard_erase).setOnClickListener { presenter.erase() }
        help = HelpTimer(helpHandler, view.findViewById(R.id.keyboard_help)) { presenter.hint() }
        // attach comes before start, so the first keys and the empty answer reach this view.
        presenter.attach(this)
        val punctuation = resources.getStringArray(R.array.punctuation).toList()
        // The word to write is the slide's dict_name after removePunctuationEtc drops the marks
        // listed in the punctuation array; its letters become the keys.
        presenter.start(removePunctuationEtc(slide, punctuation).dict_name)
        help.start()
    }

    override fun onDestroyView() {
        // Stopping the timer first removes pending ticks, so none touches the button after the
        // view is gone.
        help.stop()
        presenter.detach(this)
        tts?.detach(this)
        super.onDestroyView()
    }

    override fun showKeys(keys: List<Char>, used: Set<Int>) = adapter.setKeys(keys, used)

    override fun showAnswer(answer: String) {
        this.answer.text = answer
    }

    /**
     * A word written with a hint arrives here as false and is marked NEED_TO_REPEAT. The timer
     * stops so that no countdown runs after the answer.
     */
    override fun onAnswer(correct: Boolean) {
        help.stop()
        listener?.onSlideAnswered(slide, if (correct) Marks.I_KNOW else Marks.NEED_TO_REPEAT)
    }

    /** No sound (no connection): nothing to do but write what can be guessed. */
    override fun onUnknownError(requestCode: Int) {}

    companion object {
        private const val COLUMNS = 6

        /** The slide stays with this instance only: a host re-created by the system starts again. */
        @JvmStatic
        fun newInstance(slide: DBIO.SlideData, scenario: Scenarios) = KeyboardFragment().also {
            it.slide = slide
            it.scenario = scenario
        }
    }
}
