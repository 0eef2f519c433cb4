/*
 * Fetches the dictionary id for LessonStatisticContentFragment. getDictionaryId runs the use case
 * on an io thread and delivers the id to the attached view on the main thread. Only one request
 * runs at a time, and its subscription is also added to the presenter's subscription set.
 */
package ru.fenranor.lingo.lesson_statistics_content

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class LessonStatisticsContentPresenter @Inject constructor(
        private val lessonStatisticsContentUseCase: LessonStatisticsContentUseCase
) : PresenterImpl<LessonStatisticsContentPresenter.View>() {

    interface View : MvpView {
        fun onGetDictionaryIdSuccess(dictId: Int)
    }

    private var dictionarySub: Subscription? = null

    fun getDictionaryId() {
        // A request that is still running is not started again. A finished or unsubscribed request
        // lets a new one begin.
        dictionarySub?.let { if (!it.isUnsubscribed) return }

        dictionarySub = lessonStatisticsContentUseCase.getDictionaryId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Int>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = GET_DICTIONARY_REQUEST_CODE

                    override fun onNext(dictId: Int) {
                        // A null view drops the reply, so an answer that arrives after detach does
                        // nothing.
                        view?.onGetDictionaryIdSuccess(dictId)
                    }
                })

        // dictionarySub is used only for the running check above, and the set keeps it together
        // with the presenter's other subscriptions.
        subscription.add(dictionarySub)
    }

    companion object {
        const val GET_DICTIONARY_REQUEST_CODE = 1
    }
}
