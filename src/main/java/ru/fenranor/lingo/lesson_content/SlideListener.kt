package ru.fenranor.lingo.lesson_content

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.model.Marks

/**
 * The host of a slide screen (newSlideFragment): told once how the learner answered the slide.
 */
interface SlideListener : BaseFragment.Listener {
    /** I_KNOW for "I know" or a right answer, NEED_TO_REPEAT for "repeat" or a wrong one. */
    fun onSlideAnswered(slide: DBIO.SlideData, mark: Marks)
}
