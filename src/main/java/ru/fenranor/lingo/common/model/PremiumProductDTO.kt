/*
 * Wraps a Play Billing SkuDetails so it travels as one product value.
 */
package ru.fenranor.lingo.common.model

import com.android.billingclient.api.SkuDetails

class PremiumProductDTO(val skuDetails: SkuDetails)
