/*
 * Shows the prompt, as text or as speech for the listening scenario, and lays out four lists,
 * leaving the game itself to the presenter. Taps on a word button or an answer word go through the
 * module's lambdas to presenter.choose or presenter.remove. The presenter answers through
 * showWords, showAnswer, showHint and onAnswer. A HelpTimer on the help view is given
 * presenter.hint as its action and is stopped once the slide is answered or the view goes. slide
 * and scenario are set only by newInstance and must be there before the view is made.
 */
package ru.fenranor.lingo.keyboard_phrase

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Named
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.presenter.TTSPresenter
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.keyboard.HelpTimer
import ru.fenranor.lingo.keyboard_phrase.adapter.HintAdapter
import ru.fenranor.lingo.keyboard_phrase.adapter.ListAnswerAdapter
import ru.fenranor.lingo.keyboard_phrase.adapter.ListWithButtonsAdapter
import ru.fenranor.lingo.keyboard_phrase.injection.DaggerKeyboardPhraseComponent
import ru.fenranor.lingo.keyboard_phrase.injection.KeyboardPhraseModule
import ru.fenranor.lingo.lesson_content.SlideListener
import ru.fenranor.lingo.lesson_content.newTTSPresenter
import ru.fenranor.lingo.lesson_content.play
import ru.fenranor.lingo.lesson_content.removePunctuationEtc
import ru.fenranor.lingo.model.Marks
import ru.fenranor.lingo.model.Scenarios

/**
 * Building a phrase from its words: for its translation (WRITING) or for its sound
 * (LISTENING_WRITE_THE_WORD). Case and punctuation do not count.
 */
class KeyboardPhraseFragment : BaseFragment<SlideListener>(), KeyboardPhrasePresenter.View, TTSPresenter.View {
    @Inject
    lateinit var answerAdapter: ListAnswerAdapter

    @Inject
    lateinit var adapter: ListWithButtonsAdapter

    @Inject
    @field:Named("hint_adapter")
    lateinit var hintAdapter: HintAdapter

    @Inject
    @field:Named("height_adapter")
    lateinit var heightAdapter: HintAdapter

    @Inject
    lateinit var helpHandler: Handler

    @Inject
    lateinit var presenter: KeyboardPhrasePresenter

    private lateinit var slide: DBIO.SlideData
    private lateinit var scenario: Scenarios
    private lateinit var help: HelpTimer
    private var tts: TTSPresenter? = null

    override fun inject(component: AppComponent) {
        // The lambdas read presenter only when a word is tapped, so it does not matter that
        // presenter is injected by this same call.
        DaggerKeyboardPhraseComponent.builder()
                .appComponent(component)
                .keyboardPhraseModule(KeyboardPhraseModule({ presenter.choose(it) }, { presenter.remove(it) }))
                .build()
                .inject(this)
    }

    override fun getContentResId() = R.layout.fragment_keyboard_phrase

    override fun getEventBusNeeded() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the listening scenario the prompt text stays unset. A TTS presenter is made and kept
        // in tts for detaching, and the phrase plays once at once and again on each tap of the
        // play button.
        if (scenario == Scenarios.LISTENING_WRITE_THE_WORD) {
            val tts = newTTSPresenter(requireContext()).also { tts = it }
            tts.attach(this)
            view.findViewById<View>(R.id.keyboard_phrase_play).apply {
                visibility = View.VISIBLE
                setOnClickListener { tts.play(slide) }
            }
            tts.play(slide)
        } else {
            view.findViewById<TextView>(R.id.keyboard_phrase_prompt).text = slide.ui_name
        }
        row(view, R.id.keyboard_phrase_height, heightAdapter)
        row(view, R.id.keyboard_phrase_answer, answerAdapter)
        row(view, R.id.keyboard_phrase_hint, hintAdapter)
        view.findViewById<RecyclerView>(R.id.keyboard_phrase_words).also {
            // The word buttons sit three to a row.
            it.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            it.adapter = adapter
        }
        help = HelpTimer(helpHandler, view.findViewById(R.id.keyboard_phrase_help)) { presenter.hint() }
        val punctuation = resources.getStringArray(R.array.punctuation).toList()
        // After the shared helper strips punctuation, the name is split on single spaces and empty
        // pieces are dropped, so a cleaned name "good  morning " gives [good, morning], not [good,
        // , morning, ].
        val phrase = removePunctuationEtc(slide, punctuation).dict_name.split(" ").filter { it.isNotEmpty() }
        // heightAdapter gets the whole phrase once, before the presenter starts.
        heightAdapter.setWords(phrase)
        // attach comes before start, so the presenter has this view from its first step; the help
        // timer starts last.
        presenter.attach(this)
        presenter.start(phrase)
        help.start()
    }

    private fun row(view: View, id: Int, adapter: RecyclerView.Adapter<*>) {
        view.findViewById<RecyclerView>(id).also {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // Everything started in onViewCreated is stopped or detached here; tts stays null outside
        // the listening scenario.
        help.stop()
        presenter.detach(this)
        tts?.detach(this)
        super.onDestroyView()
    }

    /**
     * used is a set of positions in words, handed as it is to the buttons adapter.
     */
    override fun showWords(words: List<String>, used: Set<Int>) = adapter.setWords(words, used)

    override fun showAnswer(answer: List<String>) = answerAdapter.setWords(answer)

    override fun showHint(hint: List<String>) = hintAdapter.setWords(hint)

    override fun onAnswer(correct: Boolean) {
        // The timer stops first so no hint comes after the answer; with no listener, the mark goes
        // nowhere.
        help.stop()
        listener?.onSlideAnswered(slide, if (correct) Marks.I_KNOW else Marks.NEED_TO_REPEAT)
    }

    /** No sound (no connection): nothing to do but build what can be guessed. */
    override fun onUnknownError(requestCode: Int) {}

    companion object {
        private const val COLUMNS = 3

        /** The slide stays with this instance only: a host re-created by the system starts again. */
        @JvmStatic
        fun newInstance(slide: DBIO.SlideData, scenario: Scenarios) = KeyboardPhraseFragment().also {
            // Set on the instance, not in arguments: a fragment made through the empty constructor
            // has neither, and its first read of them throws.
            it.slide = slide
            it.scenario = scenario
        }
    }
}
