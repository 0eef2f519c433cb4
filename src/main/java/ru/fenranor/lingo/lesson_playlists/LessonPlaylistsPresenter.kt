/*
 * Loads a category's name and its playlists through LessonPlaylistsUseCase, doing the work on the
 * io scheduler and reporting to the attached View on the main thread. Each load first tells the
 * view it was requested, then adds its subscription to the presenter's shared subscription so both
 * loads end with it. The request codes tell the two observers apart.
 */
package ru.fenranor.lingo.lesson_playlists

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.lesson_playlists.model.PlaylistsDTO
import ru.fenranor.lingo.model.LearnContent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class LessonPlaylistsPresenter @Inject constructor(
        private val lessonPlaylistsUseCase: LessonPlaylistsUseCase
) : PresenterImpl<LessonPlaylistsPresenter.View>() {

    interface View : MvpView {
        fun onGetCategoryNameRequested()
        fun onGetCategoryNameSuccess(name: String)
        fun onGetPlaylistsRequested()
        fun onGetPlaylistsSuccess(list: PlaylistsDTO)
        fun onGetPlaylistsEmpty()
    }

    fun getCategoryName(category: Int, content: LearnContent) {
        view?.onGetCategoryNameRequested()
        // CrashlyticsBehavior is built from the view attached at call time, which may be null.
        subscription.add(lessonPlaylistsUseCase.getCategoryName(category, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<String>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = GET_CATEGORY_NAME_REQUEST_CODE

                    override fun onNext(name: String) {
                        view?.onGetCategoryNameSuccess(name)
                    }
                }))
    }

    fun getPlaylists(category: Int, content: LearnContent) {
        view?.onGetPlaylistsRequested()
        subscription.add(lessonPlaylistsUseCase.getPlayLists(category, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<PlaylistsDTO>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = GET_PLAYLISTS_REQUEST_CODE

                    override fun onNext(dto: PlaylistsDTO) {
                        // The view is read again when the result arrives, since it may have
                        // detached while the io work ran; if no view is attached, the result is
                        // dropped.
                        val view = view ?: return
                        // A dto with zero GroupInfo rows goes to onGetPlaylistsEmpty. One or more
                        // rows send the whole dto, langId included.
                        if (dto.dtos.isEmpty()) view.onGetPlaylistsEmpty() else view.onGetPlaylistsSuccess(dto)
                    }
                }))
    }

    companion object {
        const val GET_CATEGORY_NAME_REQUEST_CODE = 1
        const val GET_PLAYLISTS_REQUEST_CODE = 2
    }
}
