/*
 * Fetches the current user from the use case on an io thread and delivers it on the main thread,
 * turning it into one of three view callbacks. Which callback is chosen depends on allowNoAuth.
 * While a fetch is still subscribed, further getUser calls return without starting another. Each
 * fetch's subscription is also added to the inherited subscription.
 */
package ru.fenranor.lingo.user_profile_common

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.model.User
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class UserProfileCommonPresenter @Inject constructor(private val userProfileCommonUseCase: UserProfileCommonUseCase) : PresenterImpl<UserProfileCommonPresenter.View>() {

    private var getUserSub: Subscription? = null

    /**
     * For example, with allowNoAuth true a null user gives onNoUser, and a user with user_id 0
     * still gives success. With it false, a null user or user_id 0 gives onGetUserFail.
     */
    fun getUser(allowNoAuth: Boolean) {
        getUserSub?.let {
            if (!it.isUnsubscribed) {
                return
            }
        }

        getUserSub = userProfileCommonUseCase
                .user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<User>(CrashlyticsBehavior(view)) {
                    // The code 1 tags this request for the ObserverImpl base's handling.
                    override fun getRequestCode(): Int {
                        return GET_USER_REQUEST_CODE
                    }

                    override fun onNext(user: User?) {
                        if (allowNoAuth && user == null) {
                            view?.onNoUser()
                            return
                        }
                        if (!allowNoAuth && (user == null || user.user_id == 0)) {
                            view?.onGetUserFail()
                            return
                        }
                        // The user is non-null here because both null cases returned above.
                        view?.onGetUserSuccess(user!!)
                    }
                })

        subscription.add(getUserSub)
    }

    interface View : MvpView {

        fun onNoUser()

        fun onGetUserSuccess(user: User)

        fun onGetUserFail()
    }

    companion object {
        const val GET_USER_REQUEST_CODE = 1
    }
}
