package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * Empties the image loader's disk and memory caches.
 */
interface ClearImageCacheSource {
    /**
     * Takes no arguments, so a caller cannot clear only one of the two caches.
     */
    fun clearImageCache(): Observable<Unit>
}
