package ru.fenranor.lingo.on_boarding_level.source

import rx.Observable

/** The level chosen on the screen; getSelected gives "" while none is. */
interface OnBoardingLevelsSelectSource {
    /**
     * Callers must treat an empty string as no level chosen yet.
     */
    fun select(id: String): Observable<Unit>

    fun getSelected(): Observable<String>
}
