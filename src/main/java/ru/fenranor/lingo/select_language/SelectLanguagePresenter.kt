/*
 * Presenter for the language picker, which serves two cases chosen by an integer type: the UI
 * language and the dictionary language. Each request runs the matching SelectLanguageUseCase
 * observable on the io scheduler and delivers its result to the view on the main thread. Errors go
 * to CrashlyticsBehavior, tagged with the request code. Each request kind keeps its own
 * subscription to block duplicates while one is in flight.
 */
package ru.fenranor.lingo.select_language

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.select_language.model.LanguageDTO
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class SelectLanguagePresenter @Inject constructor(
        private val selectLanguageUseCase: SelectLanguageUseCase
): PresenterImpl<SelectLanguagePresenter.View>() {

    /**
     * These are null until the first request. Each is then the latest subscription of its kind and
     * is used only for the re-entry guard.
     */
    private var getLanguagesSub: Subscription? = null
    private var selectLanguageSub: Subscription? = null

    fun getLanguages(type: Int){
        // The call is ignored while a previous load is still subscribed. A null subscription, or
        // one that has finished or been unsubscribed, lets a new load start.
        if (getLanguagesSub?.isUnsubscribed == false) return

        view?.onGetLanguagesRequested()

        // The behavior keeps the view as it is now, so a later error is reported through that view
        // even if it has since detached.
        val behavior = CrashlyticsBehavior(view)
        getLanguagesSub = selectLanguageUseCase.getLanguages(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<LanguageDTO>> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, GET_LANGUAGES_REQUEST_CODE)
                    }

                    override fun onNext(list: List<LanguageDTO>) {
                        view?.onGetLanguagesSuccess(list)
                    }
                })

        // Registering with the inherited subscription ties this work to the presenter's shared
        // tracking.
        subscription.add(getLanguagesSub)
    }

    fun selectLanguage(langId: Int, langCode: String, type: Int){
        if (selectLanguageSub?.isUnsubscribed == false) return

        view?.onSelectLanguageRequested()

        val behavior = CrashlyticsBehavior(view)
        // The use case returns true only when the dictionary language actually changed; the
        // UI-language path always yields false.
        selectLanguageSub = selectLanguageUseCase.selectLanguage(langId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, SELECT_LANGUAGE_REQUEST_CODE)
                    }

                    override fun onNext(languageUpdated: Boolean) {
                        view?.onSelectLanguageSuccess(langId, langCode, languageUpdated)
                    }
                })

        subscription.add(selectLanguageSub)
    }

    interface View : MvpView{
        fun onGetLanguagesRequested()
        fun onGetLanguagesSuccess(list: List<LanguageDTO>)

        fun onSelectLanguageRequested()
        fun onSelectLanguageSuccess(langId: Int, langCode: String, languageUpdated: Boolean)
    }

    companion object {
        /**
         * The use case also reads these values as the type selector: 1 selects the UI language,
         * and any other value selects the dictionary.
         */
        const val GET_LANGUAGES_REQUEST_CODE = 1
        const val SELECT_LANGUAGE_REQUEST_CODE = 2
    }
}
