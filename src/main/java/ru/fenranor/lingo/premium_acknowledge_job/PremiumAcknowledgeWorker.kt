/*
 * Runs as a WorkManager job that completes a premium purchase from the worker's input data. It
 * acknowledges the purchase token, records premium status through PremiumRemoteJobUseCase, logs a
 * Firebase purchase event, then posts PurchaseEvent on the EventBus. Dagger injection in startWork
 * must finish before the future's callback reads the use cases. The Rx chain's subscription is
 * kept so onStopped can cancel it.
 */
package ru.fenranor.lingo.premium_acknowledge_job

import android.content.Context
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.common.model.PremiumPurchaseDTO
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase
import ru.fenranor.lingo.premium_acknowledge_job.injection.DaggerPremiumAcknowledgeJobComponent
import ru.fenranor.lingo.premium_acknowledge_job.injection.PremiumAcknowledgeJobModule
import ru.fenranor.lingo.premium_remote_job.PremiumRemoteJobUseCase
import ru.fenranor.lingo.premium_remote_job.eventbus.PurchaseEvent
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PremiumAcknowledgeWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

    companion object {
        const val TAG = "PremiumAcknowledgeJobService"
        const val PURCHASE_TOKEN_KEY = "PURCHASE_TOKEN_KEY"
        const val PURCHASE_TIME_KEY = "PURCHASE_TIME_KEY"
        const val PURCHASE_PRODUCT_ID_KEY = "PURCHASE_PRODUCT_ID_KEY"
        const val PURCHASE_REVENUE_KEY = "PURCHASE_REVENUE_KEY"
        const val PURCHASE_CURRENCY_KEY = "PURCHASE_CURRENCY_KEY"
    }

    @Inject lateinit var premiumAcknowledgeJobUseCase: PremiumAcknowledgeJobUseCase
    @Inject lateinit var premiumRemoteJobUseCase: PremiumRemoteJobUseCase
    @Inject lateinit var premiumEndConnectionUseCase: PremiumEndConnectionUseCase

    /**
     * Assigned inside the future callback. It is read by onStopped, which may run on a different
     * call path.
     */
    private var acknowledgeSub: Subscription? = null

    /**
     * fromCallable defers logging until subscription, so the event is logged only after setPremium
     * emits. It runs on the chain's io scheduler.
     */
    private fun getFirebaseEventObservable(currency: String, amount: Float): Observable<Unit> =
        Observable.fromCallable {
            val paymentParams = Bundle()
            paymentParams.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Play")
            paymentParams.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            paymentParams.putFloat(FirebaseAnalytics.Param.VALUE, amount)

            FirebaseAnalytics
                .getInstance(appContext)
                .logEvent(FirebaseAnalytics.Event.PURCHASE, paymentParams)
        }

    override fun startWork(): ListenableFuture<Result> {
        // Must run before the future body, because the lateinit use cases would throw if read
        // uninjected.
        DaggerPremiumAcknowledgeJobComponent.builder()
            .appComponent(LingoApp.getInstance().graph)
            .premiumAcknowledgeJobModule(PremiumAcknowledgeJobModule(appContext))
            .build()
            .inject(this)
        return CallbackToFutureAdapter.getFuture { completer ->
            val token = workerParams.inputData.getString(PURCHASE_TOKEN_KEY)
                ?: return@getFuture completer.set(Result.failure())
            // Missing time or revenue are not errors: they default to 0 and 0f and are passed on
            // as is.
            val purchaseTime = workerParams.inputData.getLong(PURCHASE_TIME_KEY, 0L)
            val productId = workerParams.inputData.getString(PURCHASE_PRODUCT_ID_KEY)
                ?: return@getFuture completer.set(Result.failure())
            val revenue = workerParams.inputData.getFloat(PURCHASE_REVENUE_KEY, 0f)
            val currency = workerParams.inputData.getString(PURCHASE_CURRENCY_KEY)
                ?: return@getFuture completer.set(Result.failure())

            // The steps are strictly ordered: setPremium runs once per acknowledge emission, and
            // the Firebase event runs once per setPremium emission.
            acknowledgeSub = premiumAcknowledgeJobUseCase.acknowledge(token)
                .flatMap {
                    premiumRemoteJobUseCase.setPremium(
                        PremiumPurchaseDTO(
                            purchaseTime,
                            productId,
                            token
                        )
                    )
                }
                .flatMap { getFirebaseEventObservable(currency, revenue) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs per emission of the last step, but the completer keeps only its first
                    // result.
                    EventBus.getDefault().post(PurchaseEvent())
                    completer.set(Result.success())
                }, {
                    // Any error from acknowledge, setPremium or logging asks for retry, and the
                    // whole chain, including acknowledge, reruns.
                    completer.set(Result.retry())
                })

            // CallbackToFutureAdapter uses this returned object only as a debug label for the
            // future.
            return@getFuture acknowledgeSub
        }
    }

    override fun onStopped() {
        // Cancels the chain in flight, and the completer is then never set by it.
        acknowledgeSub?.unsubscribe()
    }
}
