/*
 * Wraps the Play Billing library's BillingClient behind RxJava 1 observables. Each billing method
 * first runs tryInitialize, which reuses a ready client or builds and connects a new one. It then
 * chains the actual billing call with flatMap or concatMap. The billingClient field is shared by
 * all these calls. Purchase results do not come back through purchase(); they reach the listener
 * installed at build time and are pushed into purchaseSubject, which callers subscribe to
 * separately.
 */
package ru.fenranor.lingo.common.clients.in_app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import ru.fenranor.lingo.common.model.PremiumPurchaseDTO

import rx.Emitter
import rx.Observable
import rx.subjects.PublishSubject

class BillingProcessorClient(val context: Context) : InAppClient {

    companion object {
        private const val TAG = "BillingProcessorClient"
    }

    /**
     * Created by tryInitialize and replaced whenever it is null or not ready; endConnection closes
     * it but keeps the reference.
     */
    private var billingClient: BillingClient? = null

    /**
     * Hot stream of unacknowledged purchases from the purchase listener. Subscribers see only
     * items emitted after they subscribe, and once onError or onCompleted is sent no further
     * purchases are delivered.
     */
    private val purchaseSubject = PublishSubject.create<PremiumPurchaseDTO>()


    override fun getPurchaseSubject(): PublishSubject<PremiumPurchaseDTO> {
        return purchaseSubject
    }

    private fun tryInitialize(): Observable<Unit> {
        // Emits a single Unit when the client can be used. A ready client short-circuits;
        // otherwise a new client is built and the emission waits for the connection callback, so
        // chained operators run only after setup.
        return Observable.create<Unit>({ subscriber ->
            if (billingClient != null && billingClient!!.isReady) {
                Log.d(TAG, "Initialized")
                subscriber.onNext(Unit)
                subscriber.onCompleted()
            } else {
                billingClient = BillingClient.newBuilder(context)
                        .enablePendingPurchases()
                        .setListener { billingResult, list ->
                            Log.d(TAG, "Purchases update listener")
                            // For an OK result, only purchases in PURCHASED state that are not yet
                            // acknowledged are forwarded; pending or already acknowledged ones are
                            // skipped. Only the first SKU of each purchase is kept.
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                if (list != null) {
                                    for (purchase in list) {
                                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                                            getPurchaseSubject().onNext(PremiumPurchaseDTO(purchase.purchaseTime, purchase.skus.first(), purchase.purchaseToken))
                                        }
                                    }
                                }
                            } else {
                                // Any non-OK code, including user cancellation, terminates
                                // purchaseSubject with an error.
                                getPurchaseSubject().onError(Throwable("Purchase error code: ${billingResult.responseCode}"))
                            }
                        }
                        .build()

                billingClient?.startConnection(object : BillingClientStateListener {
                    // Emits Unit for any setup result code, so the chained billing call runs after
                    // every finished setup.
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        Log.d(TAG, "Initialized")
                        subscriber.onNext(Unit)
                        subscriber.onCompleted()
                    }

                    override fun onBillingServiceDisconnected() {
                        Log.d(TAG, "Disconnected")
                        // Completes without emitting, so the flatMap or concatMap stages in the
                        // public methods never run and their observables complete empty.
                        subscriber.onCompleted()
                    }
                })
            }
        }, Emitter.BackpressureMode.BUFFER)


    }

    override fun endConnection(): Observable<Unit> {
        return Observable.fromCallable {
            billingClient?.endConnection()
            // Completing the subject ends every purchase subscription, and later purchases are not
            // delivered through it.
            getPurchaseSubject().onCompleted()
        }
    }

    override fun isPurchased(type: String): Observable<PremiumPurchaseDTO> {
        return tryInitialize()
                .flatMap {
                    // Emits every owned purchase of the given type, then completes; an empty list
                    // gives an empty observable.
                    Observable.create<PremiumPurchaseDTO>({ subscriber ->
                        billingClient?.queryPurchasesAsync(type) { billingResult, list ->
                            for (purchase in list)
                                subscriber.onNext(PremiumPurchaseDTO(purchase.purchaseTime, purchase.skus.first(), purchase.purchaseToken))
                            subscriber.onCompleted()
                        }
                    }, Emitter.BackpressureMode.BUFFER)
                }
    }

    override fun getSkuDetails(productId: String): Observable<SkuDetails?> {
        return tryInitialize()
                .flatMap {
                    // Always queries with SUBSCRIPTION_TYPE, so only subscription products are
                    // looked up.
                    Observable.create<SkuDetails?>({ subscriber ->
                        val skuDetailsParams = SkuDetailsParams.newBuilder()
                                .setSkusList(ArrayList(listOf(productId)))
                                .setType(InAppClient.SUBSCRIPTION_TYPE)
                                .build()
                        billingClient?.querySkuDetailsAsync(skuDetailsParams) { result, skuDetailsList ->
                            Log.d(TAG, "getSkuDetails result.responseCode=${result.responseCode}")
                            // Emits null when the list is null or empty, so callers must handle a
                            // missing product.
                            subscriber.onNext(skuDetailsList?.firstOrNull())
                            subscriber.onCompleted()
                        }
                    }, Emitter.BackpressureMode.BUFFER)
                }
    }

    override fun purchase(skuDetails: SkuDetails, activity: Activity): Observable<Unit> {
        return tryInitialize()
                .concatMap {
                    // Only launches the Play purchase screen and logs the launch code; the outcome
                    // arrives later through purchaseSubject.
                    Observable.fromCallable {
                        val flowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build()
                        val responseCode = billingClient?.launchBillingFlow(activity, flowParams)?.responseCode
                        Log.d(TAG, "purchase: responseCode=$responseCode")
                    }
                            .map { Unit }
                }

    }

    override fun acknowledge(purchaseToken: String): Observable<BillingResult> {
        return tryInitialize()
                .flatMap {
                    Observable.create<BillingResult>({ subscriber ->
                        if (billingClient == null || billingClient?.isReady == false) {
                            subscriber.onError(Throwable("BillingClient broken"))
                            return@create
                        }
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseToken)
                        billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) { result ->
                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                subscriber.onNext(result)
                                subscriber.onCompleted()
                            } else
                                subscriber.onError(Throwable("Acknowledge failed for purchase token $purchaseToken"))
                        }
                    }, Emitter.BackpressureMode.BUFFER)
                }
    }


    /**
     * Emits true once tryInitialize has emitted; purchase outcomes themselves arrive through
     * purchaseSubject.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Observable<Boolean> {
        return tryInitialize()
                .concatMap {
                    Observable.fromCallable { true }
                }
    }

}
