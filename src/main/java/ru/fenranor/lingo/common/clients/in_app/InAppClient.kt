/*
 * Declares the in-app billing contract that BillingProcessorClient implements. It also holds the
 * product ids and the Play Billing type strings used to query them. PRODUCT_IDS ties each id to
 * the type its purchases must be queried under, so a caller can pass the right type to
 * isPurchased.
 */
package ru.fenranor.lingo.common.clients.in_app

import android.app.Activity
import android.content.Intent

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

import ru.fenranor.lingo.common.model.PremiumPurchaseDTO

import rx.Observable
import rx.subjects.PublishSubject

interface InAppClient {

    companion object{
        const val MONTH_1_SUBSCRIPTION_ID = "lingo.subscription3"
        const val MONTH_3_SUBSCRIPTION_ID = "lingo.subscription"
        const val YEAR_1_SUBSCRIPTION_ID = "lingo.subscription2"

        const val MONTH_1_SUBSCRIPTION_2020_ID = "lingo.subscription2.1month"
        const val MONTH_3_SUBSCRIPTION_2020_ID = "lingo.subscription2.3months"
        const val MONTH_6_SUBSCRIPTION_2020_ID = "lingo.subscription2.6months"

        /**
         * These match the Play Billing SKU type strings; getSkuDetails always uses
         * SUBSCRIPTION_TYPE.
         */
        const val IN_APP_TYPE = "inapp"
        const val SUBSCRIPTION_TYPE = "subs"

        const val REMOVE_RESTRICTED_ACCESS_PRODUCT_ID = "remove_restricted_access_1"

        /**
         * Seven entries: six subscriptions and one one-time product. Keys are unique, so adding an
         * existing id again replaces its type.
         */
        val PRODUCT_IDS = hashMapOf(
                Pair(MONTH_1_SUBSCRIPTION_2020_ID, SUBSCRIPTION_TYPE),
                Pair(MONTH_3_SUBSCRIPTION_2020_ID, SUBSCRIPTION_TYPE),
                Pair(MONTH_6_SUBSCRIPTION_2020_ID, SUBSCRIPTION_TYPE),
                Pair(MONTH_1_SUBSCRIPTION_ID, SUBSCRIPTION_TYPE),
                Pair(MONTH_3_SUBSCRIPTION_ID, SUBSCRIPTION_TYPE),
                Pair(YEAR_1_SUBSCRIPTION_ID, SUBSCRIPTION_TYPE),
                Pair(REMOVE_RESTRICTED_ACCESS_PRODUCT_ID, IN_APP_TYPE)
        )
    }

    /**
     * Purchase events are delivered here, not through purchase().
     */
    fun getPurchaseSubject(): PublishSubject<PremiumPurchaseDTO>

    fun endConnection(): Observable<Unit>

    fun purchase(skuDetails: SkuDetails, activity: Activity): Observable<Unit>

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Observable<Boolean>

    fun getSkuDetails(productId: String): Observable<SkuDetails?>

    /**
     * type is IN_APP_TYPE or SUBSCRIPTION_TYPE, as listed in PRODUCT_IDS.
     */
    fun isPurchased(type: String): Observable<PremiumPurchaseDTO>

    fun acknowledge(purchaseToken: String): Observable<BillingResult>
}
