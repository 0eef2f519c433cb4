package ru.fenranor.lingo.premium_remote_job.eventbus

/**
 * Posted once a purchase is acknowledged and recorded, so screens with paid content reload.
 */
class PurchaseEvent
