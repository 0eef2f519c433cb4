/*
 * Hosts a lesson. It reads the extras, asks the presenter for the playlist, then shows one slide
 * screen at a time and moves on when that screen reports an answer. Each answer gets its mark and
 * is added to lessonResult. It is also pushed into a ReplaySubject, which saveMarks writes to the
 * database one by one. Completing the subject after the last slide lets that chain complete and
 * ask the presenter to end the lesson; success then opens the statistics screen. Any error hides
 * the bar, shows a toast and closes the screen.
 */
package ru.fenranor.lingo.lesson_main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.R
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.lesson_content.SlideListener
import ru.fenranor.lingo.lesson_content.newSlideFragment
import ru.fenranor.lingo.lesson_main.injection.DaggerLessonMainComponent
import ru.fenranor.lingo.lesson_main.model.LessonResult
import ru.fenranor.lingo.lesson_main.model.Statistic
import ru.fenranor.lingo.lesson_report_mistake_dialog.LessonReportMistakeDialog
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderActivity
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource
import ru.fenranor.lingo.lesson_statistics.LessonStatisticActivity
import ru.fenranor.lingo.lesson_timer.LessonTimerFragment
import ru.fenranor.lingo.model.Hardcode
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Marks
import ru.fenranor.lingo.model.Scenarios
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.ReplaySubject
import rx.subscriptions.CompositeSubscription

/**
 * Runs a lesson: the playlist's slides (or a built-in list, for a negative playlist id) one by
 * one in the scenario's screen, each answer saved as the slide's mark, then the statistics.
 * Extras: SELECTED_PLAYLIST (int), and optionally SELECTED_CONTENT (else the content the
 * categories show), SELECTED_SCENARIO (else FLASHCARDS), SELECTED_MODULE (brainstorm page, from 1),
 * START_FROM_NOTIFICATION.
 */
class LessonMainActivity : BaseActivity(), LessonMainPresenter.View, SlideListener {
    @Inject
    lateinit var presenter: LessonMainPresenter

    @Inject
    lateinit var fbAnalytics: FirebaseAnalytics

    @Inject
    lateinit var afAnalytics: AppsFlyerLib

    private lateinit var content: LearnContent
    private lateinit var scenario: Scenarios
    /**
     * A negative id selects a built-in list instead of a playlist.
     */
    private var playlistId = 0L
    /**
     * Brainstorm page counted from 1; a missing extra gives 0, which onGetDataSuccess treats as
     * page 1.
     */
    private var module = 0
    private var playlistData: DBIO.PlaylistData? = null
    private var slides = emptyList<DBIO.SlideData>()
    /**
     * Index of the slide on screen; it equals slides.size once the last answer is in.
     */
    private var position = 0
    private val lessonResult = LessonResult()
    /**
     * Replays every answer to a late subscriber, so answers given before the user lookup finishes
     * are still saved, in order.
     */
    private val answers = ReplaySubject.create<DBIO.SlideData>()
    /**
     * Holds the saving chain so onDestroy can stop it. Leaving mid-lesson stops any mark not yet
     * written.
     */
    private val marks = CompositeSubscription()
    private lateinit var bar: View

    override fun inject(component: AppComponent) {
        DaggerLessonMainComponent.builder().appComponent(component).build().inject(this)
    }

    override fun eventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The slides are database objects that are not kept, so a re-created screen starts the
        // lesson again instead of restoring its slide screens.
        super.onCreate(null)
        setContentView(R.layout.activity_lesson_main)
        // Read as an int and widened; 0 when the extra is missing.
        playlistId = intent.getIntExtra(SELECTED_PLAYLIST, 0).toLong()
        content = intent.getSerializableExtra(SELECTED_CONTENT) as LearnContent?
                ?: LingoApp.getInstance().graph.getLessonCategoriesContentStorage().getContent()
        scenario = intent.getSerializableExtra(SELECTED_SCENARIO) as Scenarios? ?: Scenarios.FLASHCARDS
        module = intent.getIntExtra(SELECTED_MODULE, 0)
        if (intent.getBooleanExtra(START_FROM_NOTIFICATION, false)) {
            fbAnalytics.logEvent(REMIND_OPEN_EVENT, null)
            afAnalytics.logEvent(this, REMIND_OPEN_EVENT, null)
        }
        bar = findViewById(R.id.lesson_main_bar)
        findViewById<View>(R.id.lesson_main_close).setOnClickListener { finish() }
        findViewById<View>(R.id.lesson_main_order).setOnClickListener {
            startActivityForResult(Intent(this, LessonSlidesOrderActivity::class.java), ORDER_REQUEST)
        }
        findViewById<View>(R.id.lesson_main_report).setOnClickListener {
            slides.getOrNull(position)?.let {
                LessonReportMistakeDialog.newInstance(it).show(supportFragmentManager, LessonReportMistakeDialog.TAG)
            }
        }
        // Added on every create: super received null, so no earlier timer fragment is restored and
        // none is added twice.
        supportFragmentManager.beginTransaction()
                .add(R.id.lesson_main_timer, LessonTimerFragment.newInstance(), LessonTimerFragment.TAG)
                .commit()
        // The saving chain is subscribed before any data or answer can exist.
        saveMarks()
        presenter.attach(this)
        presenter.getData(content, playlistId)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A new intent restarts the lesson from its new extras by the same path as a first start.
        recreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new slide order starts the lesson again in that order.
        if (requestCode == ORDER_REQUEST && resultCode == Activity.RESULT_OK) recreate()
    }

    override fun onDestroy() {
        // Stops pending mark writes, and with them the endLesson call their completion would make.
        marks.unsubscribe()
        presenter.detach(this)
        super.onDestroy()
    }

    /** Saves each answer as the slide's mark, in order; once the last is saved the lesson ends. */
    private fun saveMarks() {
        // The user is looked up once. The outer and inner concatMap then write marks one after
        // another, so a slow write delays the next but never reorders it.
        marks.add(DBIO.getInstance().user.get(settings.userId.toLong(), settings.dictionaryId)
                .concatMap { user -> answers.concatMap { DBIO.getInstance().slide.mark(user, it) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { onUnknownError(SAVE_MARKS_REQUEST_CODE) }, {
                    presenter.endLesson(content, playlistData, scenario, module, playlistId, lessonResult)
                }))
    }

    override fun onGetDataRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onGetDataSuccess(data: DBIO.PlaylistData, order: Int) {
        bar.visibility = View.GONE
        playlistData = data
        // A playlist's slides are marked in the lesson's scenario; a built-in list's keep theirs.
        if (playlistId >= 0) data.slides.forEach {
            it.setContent(content)
            it.setScenario(scenario)
        }
        var lesson = data.slides.toList()
        if (scenario == Scenarios.BRAINSTORM) {
            // Page n covers positions (n-1)*4 to n*4-1. For example, module 3 drops 8 slides and
            // takes up to 4, while 0 or a negative value acts as page 1. A page past the end
            // leaves an empty lesson.
            lesson = lesson.drop((maxOf(module, 1) - 1) * MODULE_SIZE).take(MODULE_SIZE)
        }
        // Any order code other than ORDER_RANDOM keeps the list's order.
        slides = if (order == PreferencesSlidesOrderSource.ORDER_RANDOM) lesson.shuffled() else lesson
        findViewById<TextView>(R.id.lesson_main_title).text =
                if (playlistId < 0) Utils.getTheme(playlistId.toInt()) else data.ui_name
        // An empty lesson shows the empty view and never completes answers, so no mark is saved
        // and endLesson is never called.
        if (slides.isEmpty()) {
            findViewById<View>(R.id.lesson_main_empty).visibility = View.VISIBLE
        } else {
            showSlide()
        }
    }

    private fun showSlide() {
        // Reached only while position is below slides.size: from onGetDataSuccess with a non-empty
        // list, or from onSlideAnswered after its bound check.
        val slide = slides[position]
        findViewById<TextView>(R.id.lesson_main_progress).text =
                getString(R.string.lesson_main_progress, position + 1, slides.size)
        supportFragmentManager.beginTransaction()
                .replace(R.id.lesson_main_container, newSlideFragment(slide, shownAs(slide)))
                .commit()
    }

    /**
     * TEST and BRAINSTORM ask the slides in turn in the learning scenarios of their content (the
     * chain of Hardcode from TRUE_FALSE); any other lesson shows every slide in its scenario.
     */
    private fun shownAs(slide: DBIO.SlideData): Scenarios {
        if (scenario != Scenarios.TEST && scenario != Scenarios.BRAINSTORM) return scenario
        // Hardcode's map from each scenario to its next one for this content.
        val next = Hardcode.getNextLearnScenario(slide.content)
        // Follows the map from TRUE_FALSE until TEST or a scenario with no successor; a null ends
        // the sequence. The chain always holds TRUE_FALSE, so the modulo never divides by zero.
        val chain = generateSequence(Scenarios.TRUE_FALSE) { next[it] }.takeWhile { it != Scenarios.TEST }.toList()
        // Slides cycle through the chain by position: with three scenarios, position 4 gets the
        // second one.
        return chain[position % chain.size]
    }

    override fun onSlideAnswered(slide: DBIO.SlideData, mark: Marks) {
        // Identity check against the current slide, so a late or repeated callback from an earlier
        // screen is ignored and each slide counts once.
        if (slide !== slides.getOrNull(position)) return
        // The mark is stored on the slide object itself, which is what gets pushed to answers.
        slide.mark = mark
        lessonResult.result.add(slide)
        answers.onNext(slide)
        position++
        if (position < slides.size) showSlide() else answers.onCompleted()
    }

    override fun onEndLessonRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onEndLessonSuccess(dto: Statistic) {
        startActivity(Intent(this, LessonStatisticActivity::class.java).putExtra(STATISTIC, dto))
        finish()
    }

    override fun onEndLessonFinish() {
        finish()
    }

    /**
     * Any failure, including a failed mark write, closes the lesson.
     */
    override fun onUnknownError(requestCode: Int) {
        bar.visibility = View.GONE
        Toast.makeText(this, R.string.lesson_main_error, Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        const val SELECTED_PLAYLIST = "SELECTED_PLAYLIST"
        const val SELECTED_CONTENT = "SELECTED_CONTENT"
        const val SELECTED_SCENARIO = "SELECTED_SCENARIO"
        const val SELECTED_MODULE = "SELECTED_MODULE"
        const val START_FROM_NOTIFICATION = "START_FROM_NOTIFICATION"
        const val STATISTIC = "statistic"
        private const val REMIND_OPEN_EVENT = "and_remind_open"
        /**
         * Request code for the slide-order screen; an OK result from it restarts the lesson.
         */
        private const val ORDER_REQUEST = 1
        /**
         * Passed to onUnknownError when saving a mark fails.
         */
        private const val SAVE_MARKS_REQUEST_CODE = 3
        /** Slides in a brainstorm page. */
        private const val MODULE_SIZE = 4
    }
}
