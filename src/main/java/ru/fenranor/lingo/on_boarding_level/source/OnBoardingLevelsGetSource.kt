package ru.fenranor.lingo.on_boarding_level.source

import ru.fenranor.lingo.on_boarding_level.model.LevelDTO
import rx.Observable

/** The levels to choose from, with their titles. */
interface OnBoardingLevelsGetSource {
    /**
     * Each LevelDTO carries a selected flag that the adapter rewrites when a level is picked.
     */
    fun getLevels(): Observable<List<LevelDTO>>
}
