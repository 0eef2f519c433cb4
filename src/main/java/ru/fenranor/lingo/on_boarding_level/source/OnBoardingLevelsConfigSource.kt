package ru.fenranor.lingo.on_boarding_level.source

import rx.Observable

/**
 * Which game-profile item ("game" or "lessons") a level leads to, as the remote config says.
 */
interface OnBoardingLevelsConfigSource {
    fun getGameProfileItem(levelId: String): Observable<String>
}
