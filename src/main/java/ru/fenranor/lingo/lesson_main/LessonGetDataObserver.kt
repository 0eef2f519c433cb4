package ru.fenranor.lingo.lesson_main

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

/**
 * Builds the observer for the lesson data request, reporting under GET_DATA_REQUEST_CODE.
 */
fun LessonGetDataObserver(
    presenter: LessonMainPresenter,
    behavior: CrashlyticsBehavior<LessonMainPresenter.View>
): PresenterImpl<LessonMainPresenter.View>.ObserverImpl<Pair<DBIO.PlaylistData, Int>> = with(presenter) {
    // An inner class of PresenterImpl, so with(presenter) supplies the outer instance whose view
    // is read.
    object : PresenterImpl<LessonMainPresenter.View>.ObserverImpl<Pair<DBIO.PlaylistData, Int>>(behavior) {
        override fun getRequestCode() = LessonMainPresenter.GET_DATA_REQUEST_CODE

        override fun onNext(data: Pair<DBIO.PlaylistData, Int>) {
            // first is the playlist; second is the order code that the activity compares with
            // ORDER_RANDOM.
            view?.onGetDataSuccess(data.first, data.second)
        }
    }
}
