package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * Whether the shipped pictures still have to be unpacked.
 */
interface UnpackZipStatusSource {
    fun isUnpackNeeded(): Observable<Boolean>

    /**
     * Takes no argument; this interface offers no way to mark unpacking as needed again.
     */
    fun setUnpackDone(): Observable<Unit>
}
