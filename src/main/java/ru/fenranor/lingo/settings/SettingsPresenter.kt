/*
 * Loads the settings screen's data and deletes the account through SettingsUseCase. Work runs on
 * the io scheduler and results reach the attached View on the main thread. getSettings tells the
 * view that a load began, then delivers the SettingsDTO. Failures of either request go to
 * CrashlyticsBehavior with that request's code.
 */
package ru.fenranor.lingo.settings

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.settings.model.SettingsDTO
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class SettingsPresenter @Inject constructor(
        private val settingsUseCase: SettingsUseCase
) : PresenterImpl<SettingsPresenter.View>() {

    /**
     * Null until the first load. The guard below treats null and finished subscriptions alike, and
     * RxJava unsubscribes a subscription once it ends, so a load can be repeated after the
     * previous one is done.
     */
    private var getSettingsSub: Subscription? = null

    fun getSettings() {
        // A load still in flight is not started again.
        if (getSettingsSub?.isUnsubscribed == false) return
        view?.onGetSettingsRequested()
        getSettingsSub = settingsUseCase.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, SettingsDTO>(CrashlyticsBehavior(view), GET_SETTINGS_REQUEST_CODE) {
                    override fun onNext(dto: SettingsDTO) {
                        view?.onGetSettingsSuccess(dto)
                    }
                })
        subscription.add(getSettingsSub)
    }

    fun deleteAccount() {
        // Each call starts a new deletion, with no in-flight guard. The behavior is built from the
        // view attached at call time.
        val behavior = CrashlyticsBehavior(view)
        subscription.add(settingsUseCase.deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.onDeleteAccountSuccess() }, { behavior.onError(it, DELETE_ACCOUNT_REQUEST_CODE) }))
    }

    interface View : MvpView {
        fun onGetSettingsRequested()
        fun onGetSettingsSuccess(dto: SettingsDTO)
        fun onDeleteAccountSuccess()
    }

    companion object {
        const val GET_SETTINGS_REQUEST_CODE = 1
        const val DELETE_ACCOUNT_REQUEST_CODE = 2
    }
}
