package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * Unpacks the pictures shipped in the assets.
 */
interface UnpackZipSource {
    /**
     * Unit carries no data; subscribers act only on the emission or on completion.
     */
    fun unpackZip(): Observable<Unit>
}
