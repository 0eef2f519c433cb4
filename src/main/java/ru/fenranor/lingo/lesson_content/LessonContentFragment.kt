/*
 * Shows one slide as a question and reports the learner's answer to the host once, as a mark.
 * newInstance sets the slide and scenario, and onViewCreated reads them to pick the layout:
 * picture with choices, choices alone, a spoken word with choices, or a true/false check of a
 * shown pair. The choice buttons and the true/false buttons both end in onCorrect or onWrong. The
 * answered flag turns these into a single onSlideAnswered call. Only the listening case creates a
 * TTSPresenter, which is attached here and detached in onDestroyView.
 */
package ru.fenranor.lingo.lesson_content

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.presenter.TTSPresenter
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.lesson_content.injection.DaggerLessonContentComponent
import ru.fenranor.lingo.model.Marks
import ru.fenranor.lingo.model.Scenarios

/**
 * A slide as a question: true/false (does the shown picture and translation belong to the word?)
 * or a choice of four: the word for a translation (SELECT_CARD_4_OTHER_LANG), the translation for
 * a word (SELECT_TRANSLATION_YOU_LANG) or the word that was heard (LISTENING_CHOOSE).
 */
class LessonContentFragment : BaseFragment<SlideListener>(), BaseAnswerListener, TTSPresenter.View {
    private lateinit var slide: DBIO.SlideData
    private lateinit var scenario: Scenarios
    /**
     * Assigned in onViewCreated before the scenario branch, so the button setters work only after
     * that point.
     */
    private lateinit var trueBtn: View
    private lateinit var falseBtn: View
    /**
     * Non-null only in the LISTENING_CHOOSE case, so onDestroyView detaches only a presenter that
     * was attached.
     */
    private var tts: TTSPresenter? = null
    /**
     * Guards answer, so a second tap or a press on both buttons still sends the host one mark.
     */
    private var answered = false

    override fun inject(component: AppComponent) {
        DaggerLessonContentComponent.builder().appComponent(component).build().inject(this)
    }

    override fun getContentResId() = R.layout.fragment_lesson_content

    override fun getEventBusNeeded() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = view.findViewById<ImageView>(R.id.lesson_content_image)
        val prompt = view.findViewById<TextView>(R.id.lesson_content_prompt)
        val options = view.findViewById<LinearLayout>(R.id.lesson_content_options)
        trueBtn = view.findViewById(R.id.lesson_content_true)
        falseBtn = view.findViewById(R.id.lesson_content_false)
        when (scenario) {
            Scenarios.SELECT_CARD_4_OTHER_LANG -> {
                showSlideImage(image, slide)
                prompt.text = slide.ui_name
                showOptions(options) { it.dict_name }
            }
            Scenarios.SELECT_TRANSLATION_YOU_LANG -> {
                prompt.text = slide.dict_name
                showOptions(options) { it.ui_name }
            }
            Scenarios.LISTENING_CHOOSE -> {
                // The presenter is kept in the field for onDestroyView; the local copy gives the
                // click lambda a non-null value.
                val tts = newTTSPresenter(requireContext()).also { tts = it }
                tts.attach(this)
                view.findViewById<View>(R.id.lesson_content_play).apply {
                    visibility = View.VISIBLE
                    setOnClickListener { tts.play(slide) }
                }
                // Plays once when the screen opens; the play button replays the same slide.
                tts.play(slide)
                showOptions(options) { it.dict_name }
            }
            else -> {
                prompt.text = slide.dict_name
                // Receives this fragment as its BaseAnswerListener, so it can set the true and
                // false button actions; the slide it returns supplies the picture and translation
                // shown.
                val shown = getRandomSlideAndSetButtons(slide, this)
                showSlideImage(image, shown)
                view.findViewById<TextView>(R.id.lesson_content_shown).apply {
                    visibility = View.VISIBLE
                    text = shown.ui_name
                }
                view.findViewById<View>(R.id.lesson_content_true_false).visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        tts?.detach(this)
        super.onDestroyView()
    }

    /** The slide and up to three others of its playlist, in random order. */
    private fun showOptions(options: LinearLayout, text: (DBIO.SlideData) -> String) {
        // Other slides are matched by slide id, so the right slide is never listed twice. A
        // playlist of three slides gives three buttons, not four.
        val others = slide.playlist.slides.filter { it.slide != slide.slide }.shuffled().take(OPTIONS - 1)
        // Shuffled again after the right slide is appended, so it is not always last.
        for (option in (others + slide).shuffled()) {
            options.addView(Button(requireContext()).apply {
                isAllCaps = false
                this.text = text(option)
                // Right and wrong are judged by slide id, not by the button text, so two options
                // with the same text still differ.
                setOnClickListener { if (option.slide == slide.slide) onCorrect() else onWrong() }
            })
        }
    }

    override fun setTrueBtnListener(listener: () -> Unit) {
        trueBtn.setOnClickListener { listener() }
    }

    override fun setFalseBtnListener(listener: () -> Unit) {
        falseBtn.setOnClickListener { listener() }
    }

    override fun onCorrect() = answer(Marks.I_KNOW)

    override fun onWrong() = answer(Marks.NEED_TO_REPEAT)

    private fun answer(mark: Marks) {
        if (answered) return
        answered = true
        // With no host attached, the answer is still used up and cannot be sent later.
        listener?.onSlideAnswered(slide, mark)
    }

    /** No sound (no connection): the question can still be answered from the choices. */
    override fun onUnknownError(requestCode: Int) {}

    companion object {
        /**
         * Buttons per question, the right one included.
         */
        private const val OPTIONS = 4

        /** The slide stays with this instance only: a host re-created by the system starts again. */
        @JvmStatic
        fun newInstance(slide: DBIO.SlideData, scenario: Scenarios) = LessonContentFragment().also {
            it.slide = slide
            it.scenario = scenario
        }
    }
}
