/*
 * Drives the onboarding dictionary screen by running three use-case calls off the main thread and
 * sending their progress and results to the attached View. Each public method first checks its
 * stored Subscription and returns early while an earlier run is still active. It then subscribes
 * on the io scheduler and observes on the main thread. Results go through observers built on a
 * CrashlyticsBehavior that wraps the view, and each new Subscription is also added to the
 * inherited subscription container. updateDictionary and selectLanguage share one field, so either
 * one blocks the other while it is in flight.
 */
package ru.fenranor.lingo.on_boarding_dictionary

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimplePresenterObserver
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.on_boarding_dictionary.model.OnBoardingDictionaryDTO
import ru.fenranor.lingo.select_language.model.LanguageDTO
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class OnBoardingDictionaryPresenter @Inject constructor(
    private val onBoardingDictionaryUseCase: OnBoardingDictionaryUseCase
) : PresenterImpl<OnBoardingDictionaryPresenter.View>() {

    /**
     * Callbacks the presenter calls on the main thread: a Requested call when a load starts, and a
     * Success call carrying the result.
     */
    interface View : MvpView {
        fun onGetLanguagesRequested()
        fun onGetLanguagesSuccess(dtos: List<LanguageDTO>)
        fun onSelectDictionaryRequested()
        fun onSelectDictionarySuccess(dto: OnBoardingDictionaryDTO)
        fun onUpdateDictionarySuccess(dictId: Int)
    }

    private var getLanguagesSub: Subscription? = null
    /**
     * Shared by updateDictionary and selectLanguage, so only one of the two can run at a time.
     */
    private var selectLanguageSub: Subscription? = null

    companion object {
        const val SELECT_DICTIONARY_REQUEST_CODE = 1
        const val GET_LANGUAGES_REQUEST_CODE = 2
        const val UPDATE_DICTIONARY_REQUEST_CODE = 3
    }

    //region get languages
    fun getLanguages() {
        // A live subscription means the request is still in flight, so a second call is dropped
        // instead of starting a duplicate load.
        if (getLanguagesSub != null && !getLanguagesSub!!.isUnsubscribed) return

        // The view is read once here for the start callback and the behavior. The success callback
        // reads the presenter's view again when the result arrives, so an absent view at that
        // moment is just skipped.
        val view = view
        view?.onGetLanguagesRequested()

        val obs = onBoardingDictionaryUseCase.getLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val behavior = CrashlyticsBehavior(view)

        getLanguagesSub = obs.subscribe(object : SimplePresenterObserver<View, List<LanguageDTO>>(
            behavior, this, GET_LANGUAGES_REQUEST_CODE
        ) {
            override fun onNext(t: List<LanguageDTO>?) {
                if (t == null) {
                    // A null list is turned into an error, so the view never gets a null success.
                    onError(IllegalArgumentException())
                } else {
                    this@OnBoardingDictionaryPresenter.view?.onGetLanguagesSuccess(t)
                }
            }
        })

        // Also kept in the inherited subscription container, next to the field used for the
        // in-flight check.
        subscription.add(getLanguagesSub)
    }
    //endregion

    //region update dictionary
    fun updateDictionary(dictId: Int, dictCode: String) {
        if (selectLanguageSub != null && !selectLanguageSub!!.isUnsubscribed) return

        val obs = onBoardingDictionaryUseCase.updateDictionary(dictId, dictCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val behavior = CrashlyticsBehavior(view)

        selectLanguageSub = obs.subscribe(object : SimpleRxObserver<View, Unit>(behavior) {
            override fun onNext(t: Unit?) {
                // dictId comes from the method's arguments, not from the result, since the source
                // emits only Unit.
                this@OnBoardingDictionaryPresenter.view?.onUpdateDictionarySuccess(dictId)
            }
        })

        subscription.add(selectLanguageSub)
    }
    //endregion

    //region select language
    fun selectLanguage() {
        if (selectLanguageSub != null && !selectLanguageSub!!.isUnsubscribed) return

        val view = view
        view?.onSelectDictionaryRequested()

        val obs = onBoardingDictionaryUseCase.selectDictionary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val behavior = CrashlyticsBehavior(view)

        selectLanguageSub = obs.subscribe(object : SimpleRxObserver<View, OnBoardingDictionaryDTO>(behavior, SELECT_DICTIONARY_REQUEST_CODE) {
            override fun onNext(t: OnBoardingDictionaryDTO?) {
                if (t == null) {
                    onError(IllegalStateException())
                } else {
                    this@OnBoardingDictionaryPresenter.view?.onSelectDictionarySuccess(t)
                }
            }
        })

        subscription.add(selectLanguageSub)
    }
    //endregion
}
