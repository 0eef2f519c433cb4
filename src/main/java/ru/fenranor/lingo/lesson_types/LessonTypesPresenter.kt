/*
 * Drives the lesson types screen. Both public methods run a use case on the IO scheduler, deliver
 * its result on the Android main thread and pass it to the attached view. getPlaylistInfo first
 * tells the view that a load has begun, then hands over the playlist with its grades.
 * tryShowTestLesson reads when the test was last graded and either opens the test or shows the
 * wait. Each subscription is added to the inherited subscription container.
 */
package ru.fenranor.lingo.lesson_types

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.lesson_types.model.PlaylistInfoDTO
import ru.fenranor.lingo.lesson_types.usecase.PlaylistInfoUseCase
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class LessonTypesPresenter @Inject constructor(
        private val playlistInfoUseCase: PlaylistInfoUseCase,
        private val testTimestampUseCase: TestTimestampUseCase
) : PresenterImpl<LessonTypesPresenter.View>() {

    interface View : MvpView {
        fun onGetPlaylistInfoRequested()
        fun onGetPlaylistInfoSuccess(dto: PlaylistInfoDTO)
        /** seconds: the last test's time minus now (negative); the wait left is a day plus it. */
        fun showDelayDialog(seconds: Int)
        fun startLessonActivity(scenario: Scenarios, module: Int)
    }

    fun getPlaylistInfo(content: LearnContent, playlistId: Long) {
        // This runs before subscribing, so the view hears of the request before any result can
        // arrive; while no view is attached the call is skipped.
        view?.onGetPlaylistInfoRequested()
        subscription.add(playlistInfoUseCase.getPlayListInfo(content, playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<PlaylistInfoDTO>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = GET_PLAYLIST_INFO_REQUEST_CODE

                    override fun onNext(dto: PlaylistInfoDTO) {
                        view?.onGetPlaylistInfoSuccess(dto)
                    }
                }))
    }

    /** The test may be taken again only a day after the last one. */
    fun tryShowTestLesson(content: LearnContent, playlistId: Long) {
        subscription.add(testTimestampUseCase.getTestTimestamp(content, playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Int>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = TRY_SHOW_TEST_REQUEST_CODE

                    override fun onNext(timestamp: Int) {
                        // The view is read once here, so both branches use the same non-null view;
                        // a result that arrives with no view attached is dropped.
                        val view = view ?: return
                        val now = (System.currentTimeMillis() / 1000).toInt()
                        // Example: a grade one hour ago gives now - timestamp = 3600, which is
                        // under 86400, so showDelayDialog(-3600) is called and 82800 seconds
                        // remain; a timestamp of 0 gives a difference far above a day, so the test
                        // starts with module 0.
                        if (now - timestamp < DAY_SECONDS) view.showDelayDialog(timestamp - now)
                        else view.startLessonActivity(Scenarios.TEST, 0)
                    }
                }))
    }

    companion object {
        const val GET_PLAYLIST_INFO_REQUEST_CODE = 1
        const val TRY_SHOW_TEST_REQUEST_CODE = 2
        const val DAY_SECONDS = 24 * 60 * 60
    }
}
