/*
 * Builds the presenter's observer for category loads, with request code 1, which hands each loaded
 * list to the presenter's current view.
 */
package ru.fenranor.lingo.lesson_categories

import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

// ObserverImpl is an inner class of the presenter, so the presenter serves as its outer instance
fun LessonCategoriesObserver(presenter: LessonCategoriesPresenter,
                             behavior: CrashlyticsBehavior<LessonCategoriesPresenter.View>)
    : PresenterImpl<LessonCategoriesPresenter.View>.ObserverImpl<List<GroupInfo>> = with(presenter) {
    object : PresenterImpl<LessonCategoriesPresenter.View>.ObserverImpl<List<GroupInfo>>(behavior) {

    override fun getRequestCode(): Int {
        // Request code 1 identifies this category request.
        return 1
    }

    override fun onNext(items: List<GroupInfo>) {
        // If no view is attached, the loaded list is silently dropped.
        val view: LessonCategoriesPresenter.View? = presenter.view
        view?.onGetCategoriesSuccess(items)
    }
    }
}
