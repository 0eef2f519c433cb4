package ru.fenranor.lingo.common.source.premium

import rx.Observable

/**
 * The premium flag kept on the device.
 */
interface PremiumLocalSource {

    fun setPremium(value: Boolean): Observable<Unit>

    /**
     * Reads the stored flag, not the store's or the server's status.
     */
    fun isPremium(): Observable<Boolean>
}
