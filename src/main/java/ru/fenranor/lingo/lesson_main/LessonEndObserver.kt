package ru.fenranor.lingo.lesson_main

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.lesson_main.model.LessonEndDTO

/**
 * Builds the observer for the end-of-lesson request, reporting under END_LESSON_REQUEST_CODE.
 */
fun LessonEndObserver(
    presenter: LessonMainPresenter,
    behavior: CrashlyticsBehavior<LessonMainPresenter.View>
): PresenterImpl<LessonMainPresenter.View>.ObserverImpl<LessonEndDTO> = with(presenter) {
    // ObserverImpl is an inner class of PresenterImpl, so with(presenter) supplies its outer
    // instance.
    object : PresenterImpl<LessonMainPresenter.View>.ObserverImpl<LessonEndDTO>(behavior) {
        override fun getRequestCode() = LessonMainPresenter.END_LESSON_REQUEST_CODE

        override fun onNext(dto: LessonEndDTO) {
            // view is read when the result arrives; if no view is attached, the statistic is
            // dropped.
            view?.onEndLessonSuccess(dto.statistic)
        }
    }
}
