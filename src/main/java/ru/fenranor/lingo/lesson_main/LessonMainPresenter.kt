/*
 * Presenter for the main lesson screen. It runs two use-case operations: ending a lesson and
 * loading playlist data. Each operation runs on the io scheduler, delivers results on the main
 * thread, and is handled by its own observer (LessonEndObserver or LessonGetDataObserver) wrapped
 * with CrashlyticsBehavior for the view. A new call is ignored while the previous subscription of
 * the same kind is still active. Each subscription is also added to the shared subscription
 * inherited from PresenterImpl.
 */
package ru.fenranor.lingo.lesson_main

import javax.inject.Inject

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.lesson_main.model.LessonResult
import ru.fenranor.lingo.lesson_main.model.Statistic
import ru.fenranor.lingo.lesson_main.usecase.LessonMainUseCase
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class LessonMainPresenter @Inject constructor(
    private val lessonMainUseCase: LessonMainUseCase
) : PresenterImpl<LessonMainPresenter.View>() {

    companion object {
        const val END_LESSON_REQUEST_CODE = 1
        const val GET_DATA_REQUEST_CODE = 2
    }

    interface View : MvpView {
        fun onEndLessonRequested()
        fun onEndLessonSuccess(dto: Statistic)
        fun onEndLessonFinish()
        fun onGetDataRequested()
        fun onGetDataSuccess(data: DBIO.PlaylistData, order: Int)
    }

    /**
     * Null until the first request. When it is non-null and not unsubscribed, a request is in
     * flight and further calls return early.
     */
    private var endLessonSub: Subscription? = null
    private var getDataSub: Subscription? = null

    fun endLesson(
        content: LearnContent,
        playlistData: DBIO.PlaylistData?,
        scenario: Scenarios,
        brainstormModule: Int,
        playlistId: Long,
        lessonResult: LessonResult
    ) {
        // Ignores repeat end-lesson calls while one is still running.
        if (endLessonSub != null && !endLessonSub!!.isUnsubscribed) return

        // Without playlist data the use case is skipped. The view goes straight to
        // onEndLessonFinish, and onEndLessonRequested is never called.
        if (playlistData == null) {
            view?.onEndLessonFinish()
            return
        }

        // onEndLessonRequested fires through doOnSubscribe, when the chain is subscribed, rather
        // than before the use case is called.
        endLessonSub = lessonMainUseCase.endLesson(
            content,
            playlistData,
            scenario,
            brainstormModule,
            playlistId,
            lessonResult
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onEndLessonRequested() }
            .subscribe(
                LessonEndObserver(
                    this,
                    CrashlyticsBehavior(view)
                )
            )
        subscription.add(endLessonSub)
    }

    fun getData(content: LearnContent, playlistId: Long) {
        if (getDataSub != null && !getDataSub!!.isUnsubscribed) return

        // Unlike endLesson, the request callback here is called directly before the chain is
        // built.
        view?.onGetDataRequested()
        getDataSub = lessonMainUseCase.getData(content, playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LessonGetDataObserver(
                    this,
                    CrashlyticsBehavior(view)
                )
            )

        subscription.add(getDataSub)
    }

}
