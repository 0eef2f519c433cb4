/*
 * Shows one finished lesson's Statistic, which newInstance stores in the arguments, and then asks
 * the presenter for the dictionary id that picks the set of grade pictures. onViewCreated fills
 * the text fields and keeps the statistic in a field. The presenter replies later, on the main
 * thread, in onGetDictionaryIdSuccess, which reads that field and gradeIcon. The presenter is
 * attached in onCreate and detached in onDestroy, so it stays attached through view recreation
 * between those two calls.
 */
package ru.fenranor.lingo.lesson_statistics_content

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.lesson_main.model.Statistic
import ru.fenranor.lingo.lesson_statistics_content.injection.DaggerLessonStatisticsContentComponent
import ru.fenranor.lingo.model.GradesEnum

/**
 * A finished lesson's figures: its grade picture and percent, the items known and to repeat, and
 * the points scored.
 */
class LessonStatisticContentFragment : BaseFragment<BaseFragment.Listener>(), LessonStatisticsContentPresenter.View {

    @Inject lateinit var presenter: LessonStatisticsContentPresenter

    private lateinit var gradeIcon: ImageView
    /**
     * Null until onViewCreated finds a Statistic in the arguments. onGetDictionaryIdSuccess
     * returns early while it is null.
     */
    private var statistic: Statistic? = null

    override fun getContentResId(): Int = R.layout.fragment_lesson_statistic_content

    override fun getEventBusNeeded(): Boolean = false

    /**
     * Builds a new component on each call, with the app component as its dependency, and fills
     * presenter.
     */
    override fun inject(component: AppComponent) {
        DaggerLessonStatisticsContentComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gradeIcon = view.findViewById(R.id.lesson_statistic_content_grade_icon)
        // With no Statistic in the arguments, the text views keep their layout text and no
        // dictionary request is made.
        val statistic = arguments?.getSerializable(STATISTIC_KEY) as Statistic? ?: return
        this.statistic = statistic
        view.findViewById<TextView>(R.id.lesson_statistic_content_grade).text = getString(R.string.percent_n, statistic.grade)
        view.findViewById<TextView>(R.id.lesson_statistic_content_known).text = statistic.known.toString()
        view.findViewById<TextView>(R.id.lesson_statistic_content_repeat).text = statistic.needToRepeat.toString()
        view.findViewById<TextView>(R.id.lesson_statistic_content_score).text = statistic.score.toString()
        // Called only after statistic is set, because the reply reads it to choose the picture.
        presenter.getDictionaryId()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /** Dictionary 1 shows the Russian grade pictures, 4 the German ones, any other the American. */
    override fun onGetDictionaryIdSuccess(dictId: Int) {
        // GradesEnum.NO means there is no picture, so gradeIcon keeps whatever the layout gave it.
        val grade = GradesEnum.fromInt(statistic?.grade ?: return)
        if (grade == GradesEnum.NO) return
        gradeIcon.setImageResource(when (dictId) {
            1 -> grade.icon_russian
            4 -> grade.icon_german
            else -> grade.icon_american
        })
    }

    /**
     * If the dictionary request fails, gradeIcon is left unchanged.
     */
    override fun onUnknownError(requestCode: Int) {
    }

    companion object {
        private const val STATISTIC_KEY = "STATISTIC_KEY"

        /**
         * A null statistic is allowed. onViewCreated then stops right after it finds the grade
         * icon.
         */
        @JvmStatic
        fun newInstance(statistic: Statistic?): LessonStatisticContentFragment =
                LessonStatisticContentFragment().also {
                    it.arguments = Bundle().apply { putSerializable(STATISTIC_KEY, statistic) }
                }
    }
}
