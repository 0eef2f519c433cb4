package ru.fenranor.lingo.premium_subscriptions.source

import android.content.Intent
import ru.fenranor.lingo.common.model.PremiumProductDTO
import rx.Observable

/**
 * The store's subscription products, by id.
 */
interface PremiumProductInAppSource {
    /**
     * Looks up the product for one id, so several ids need several calls.
     */
    fun getProduct(productId: String): Observable<PremiumProductDTO>

    /** Emits whether the store handled the activity result. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Observable<Boolean>
}
