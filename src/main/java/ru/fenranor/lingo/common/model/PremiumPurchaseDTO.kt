package ru.fenranor.lingo.common.model

/**
 * A store purchase: when (ms), which product, and the token that proves it.
 */
data class PremiumPurchaseDTO(val time: Long, val productId: String, val purchaseToken: String)
