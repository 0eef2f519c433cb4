package ru.fenranor.lingo.premium_remote_job.eventbus

/**
 * Posted when a purchase has been acknowledged.
 */
class PurchaseEvent
