/*
 * Reads the content and playlist id from the intent and finishes at once if either is missing. It
 * then asks the presenter for the playlist's grades on every resume. onGetPlaylistInfoSuccess
 * rebuilds the brainstorm and scenario rows from scratch and sets the test grade. Each row's tap
 * and the flashcards button call startLessonActivity with the stored content and playlistId. The
 * test button instead goes through the presenter, whose View includes showDelayDialog and
 * startLessonActivity. bar is shown while a request runs and hidden on success or error.
 */
package ru.fenranor.lingo.lesson_types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.helpers.UIHelper
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.startLessonMainActivity
import ru.fenranor.lingo.lesson_repeat_test_dialog.LessonRepeatTestDialog
import ru.fenranor.lingo.lesson_types.injection.DaggerLessonTypesComponent
import ru.fenranor.lingo.lesson_types.model.PlaylistInfoDTO
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.model.Hardcode
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

/**
 * A playlist's lessons with the user's grades: flashcards, the brainstorm modules, the learning
 * chain of the content and the test. A tap starts that lesson; the test waits a day after the
 * last one.
 */
class LessonTypesActivity : BaseActivity(), LessonTypesPresenter.View {

    @Inject
    lateinit var presenter: LessonTypesPresenter

    private lateinit var content: LearnContent
    /**
     * Set from the Int extra SELECTED_PLAYLIST and widened to Long.
     */
    private var playlistId = 0L

    private lateinit var playlistName: TextView
    private lateinit var bar: View
    private lateinit var brainstorm: LinearLayout
    private lateinit var scenarios: LinearLayout
    private lateinit var testGrade: ImageView

    override fun inject(component: AppComponent) {
        DaggerLessonTypesComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun eventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_types)
        presenter.attach(this)

        // The playlists screen sends both (ArgsBuilder).
        val content = intent.getSerializableExtra("SELECTED_CONTENT") as LearnContent?
        val playlist = intent.getIntExtra("SELECTED_PLAYLIST", -1)
        // -1 is the default returned when the extra is absent. Finishing here leaves the lateinit
        // content unset.
        if (content == null || playlist == -1) {
            finish()
            return
        }
        this.content = content
        playlistId = playlist.toLong()

        UIHelper.setToolBarColor(this, R.color.app_blue)
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        playlistName = findViewById(R.id.lesson_types_title)
        bar = findViewById(R.id.lesson_types_bar)
        brainstorm = findViewById(R.id.lesson_types_brainstorm)
        scenarios = findViewById(R.id.lesson_types_scenarios)
        testGrade = findViewById(R.id.lesson_types_test_grade)
        // Flashcards have no module, so module 0 is passed.
        findViewById<View>(R.id.lesson_types_flashcards).setOnClickListener { startLessonActivity(Scenarios.FLASHCARDS, 0) }
        // The test does not start here. The presenter decides, given this content and playlistId.
        findViewById<View>(R.id.lesson_types_test).setOnClickListener { presenter.tryShowTestLesson(content, playlistId) }
    }

    /**
     * isFinishing is checked because onCreate may have finished without setting content, and
     * reading the unset lateinit would throw.
     */
    override fun onResume() {
        super.onResume()
        // The grades change with every lesson, so they are read again on each return.
        if (!isFinishing) presenter.getPlaylistInfo(content, playlistId)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /**
     * An error only hides bar. Rows from an earlier success stay on screen.
     */
    override fun onUnknownError(requestCode: Int) {
        bar.visibility = View.GONE
    }

    override fun onGetPlaylistInfoRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onGetPlaylistInfoSuccess(dto: PlaylistInfoDTO) {
        bar.visibility = View.GONE
        playlistName.text = dto.playListData.ui_name
        // A missing interface language gives id 0, which showGrade maps to the American pictures.
        val langId = dto.playListData.ui_language?._id ?: 0L

        // The rows are cleared first because this runs after every resume and would otherwise add
        // a duplicate set.
        brainstorm.removeAllViews()
        // One row per brainstorm grade. For example, three grades give rows 1, 2 and 3, and each
        // row starts BRAINSTORM with its own number as the module.
        dto.brainstormGrades.forEachIndexed { index, grade ->
            // Modules are numbered from 1, as their grades are kept.
            addRow(brainstorm, getString(R.string.lesson_type_brainstorm, index + 1), grade, langId) {
                startLessonActivity(Scenarios.BRAINSTORM, index + 1)
            }
        }

        scenarios.removeAllViews()
        // Maps each scenario to the one after it for this content. A scenario with no entry ends
        // the chain.
        val next = Hardcode.getNextLearnScenario(content)
        var scenario: Scenarios? = Scenarios.TRUE_FALSE
        // Starts at TRUE_FALSE and stops before TEST, which has its own button, or where next has
        // no successor. next must reach one of these, or this loop does not end.
        while (scenario != null && scenario != Scenarios.TEST) {
            // A val copy, so each row's click lambda keeps its own scenario rather than the var
            // that keeps changing.
            val current: Scenarios = scenario
            // A scenario with no stored grade is shown as NO, which hides its picture.
            addRow(scenarios, getString(nameOf(current)), dto.mainGrades[current] ?: GradesEnum.NO, langId) {
                startLessonActivity(current, 0)
            }
            scenario = next[current]
        }
        showGrade(testGrade, dto.mainGrades[Scenarios.TEST] ?: GradesEnum.NO, langId)
    }

    override fun showDelayDialog(seconds: Int) {
        // seconds is added to DAY_SECONDS and the sum is turned into milliseconds. For example,
        // seconds 100 gives (100 + DAY_SECONDS) × 1000. The 1000L makes the product a Long.
        val left = (seconds + LessonTypesPresenter.DAY_SECONDS) * 1000L
        LessonRepeatTestDialog.newInstance(left).show(supportFragmentManager, LessonRepeatTestDialog.TAG)
    }

    override fun startLessonActivity(scenario: Scenarios, module: Int) {
        startLessonMainActivity(this, content, scenario, playlistId, module)
    }

    /**
     * Inflates an item_lesson_type row without attaching it, so addView adds it only once, then
     * fills its name and grade and runs onClick on tap.
     */
    private fun addRow(container: LinearLayout, name: String, grade: GradesEnum, langId: Long, onClick: () -> Unit) {
        val row = LayoutInflater.from(this).inflate(R.layout.item_lesson_type, container, false)
        row.findViewById<TextView>(R.id.item_lesson_type_name).text = name
        showGrade(row.findViewById(R.id.item_lesson_type_grade), grade, langId)
        row.setOnClickListener { onClick() }
        container.addView(row)
    }

    private fun showGrade(view: ImageView, grade: GradesEnum, langId: Long) {
        // Visibility is set both ways because testGrade keeps its state from one refresh to the
        // next.
        if (grade === GradesEnum.NO) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // The grade scale follows the interface language, as in the playlists list.
        view.setImageResource(when (langId) {
            1L -> grade.icon_russian
            4L -> grade.icon_german
            else -> grade.icon_american
        })
    }

    /**
     * Every scenario not named here falls to the lesson_type_listening_write string.
     */
    private fun nameOf(scenario: Scenarios) = when (scenario) {
        Scenarios.TRUE_FALSE -> R.string.lesson_type_true_false
        Scenarios.SELECT_CARD_4_OTHER_LANG -> R.string.lesson_type_select_card
        Scenarios.SELECT_TRANSLATION_YOU_LANG -> R.string.lesson_type_select_translation
        Scenarios.WRITING -> R.string.lesson_type_writing
        Scenarios.LISTENING_CHOOSE -> R.string.lesson_type_listening_choose
        else -> R.string.lesson_type_listening_write
    }
}
