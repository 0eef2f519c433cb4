/*
 * Wraps an InAppClient: SKU details for a product id become PremiumProductDTO values, and activity
 * results go to the client unchanged.
 */
package ru.fenranor.lingo.premium_subscriptions.source

import android.content.Intent
import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.model.PremiumProductDTO
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PremiumProductInAppSourceImplProvide1 (private val inAppClient: InAppClient) : PremiumProductInAppSource {
    override fun getProduct(productId: String): Observable<PremiumProductDTO> {
        // Null details are dropped, so the !! cannot throw and a missing product emits nothing;
        // the client call runs on IO and results arrive on the main thread.
        return inAppClient.getSkuDetails(productId)
            .filter { it != null }
            .map { PremiumProductDTO(it!!) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Observable<Boolean> =
          inAppClient.onActivityResult(requestCode, resultCode, data)
}
