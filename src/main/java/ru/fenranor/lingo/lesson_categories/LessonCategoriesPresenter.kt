package ru.fenranor.lingo.lesson_categories

import javax.inject.Inject
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.model.LearnContent
import rx.android.schedulers.AndroidSchedulers

/**
 * Loads the categories of the chosen content. The requests are subscribed on the calling thread,
 * so a content choice is stored before any later reload reads it; the database work runs on the
 * sources' own schedulers.
 */
@ViewScope
class LessonCategoriesPresenter @Inject constructor(
        private val lessonCategoriesUseCase: LessonCategoriesUseCase
) : PresenterImpl<LessonCategoriesPresenter.View>() {

    interface View : MvpView {
        fun onGetCategoriesRequested()
        fun onGetCategoriesSuccess(items: List<GroupInfo>)
        fun onContentRefreshSuccess()
        fun onShowPlaylistsSuccess(categoryId: Int, content: LearnContent)
    }

    /** Stores the content and shows its categories; the host then refreshes its statistics. */
    fun getCategories(content: LearnContent) {
        // Called before subscribing, so the view hears of the request before any result arrives.
        view?.onGetCategoriesRequested()
        // doOnNext sits after observeOn, so onContentRefreshSuccess runs on the main thread,
        // before the observer gets the same item.
        subscription.add(lessonCategoriesUseCase.getCategories(content)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { view?.onContentRefreshSuccess() }
                .subscribe(LessonCategoriesObserver(this, CrashlyticsBehavior(view))))
    }

    /** Shows the categories of the stored content again. */
    fun getCategories() {
        // Unlike the call with content, this reload does not signal a content refresh.
        view?.onGetCategoriesRequested()
        subscription.add(lessonCategoriesUseCase.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LessonCategoriesObserver(this, CrashlyticsBehavior(view))))
    }

    fun showPlaylists(categoryId: Int) {
        subscription.add(lessonCategoriesUseCase.getContent()
                .subscribe(object : ObserverImpl<LearnContent>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = SHOW_PLAYLISTS_REQUEST_CODE

                    override fun onNext(content: LearnContent) {
                        view?.onShowPlaylistsSuccess(categoryId, content)
                    }
                }))
    }

    companion object {
        /**
         * Returned by getRequestCode of the playlists observer.
         */
        const val SHOW_PLAYLISTS_REQUEST_CODE = 2
    }
}
