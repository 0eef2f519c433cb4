package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * How many slides the content database holds; 0 on a fresh install.
 */
interface SlidesCountSource {
    /**
     * A Long count; 0 means an empty database, not a failure.
     */
    fun getSlidesCount(): Observable<Long>
}
