package ru.fenranor.lingo.premium_subscriptions.model

/**
 * What a tap on a subscription found: whether the user is signed in and already premium.
 */
class BuySubscriptionDTO(val isAuthorized: Boolean, val isPremium: Boolean)
