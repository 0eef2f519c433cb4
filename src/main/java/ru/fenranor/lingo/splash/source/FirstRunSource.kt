package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * Whether the app still has its first run to do (user reset, database from the assets, interface
 * language from the locale).
 */
interface FirstRunSource {
    fun isFirstRun(): Observable<Boolean>

    /**
     * Writes the flag that isFirstRun reads; false ends first-run mode.
     */
    fun setFirstRun(firstRun: Boolean): Observable<Unit>
}
