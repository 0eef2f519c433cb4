/*
 * Pairs a purchase with its revenue amount and currency as an immutable value.
 */
package ru.fenranor.lingo.common.model

data class PremiumPurchaseRevenueDTO(val purchaseDTO: PremiumPurchaseDTO, val revenue: Float, val currency: String)
