package ru.fenranor.lingo.on_boarding_level.source

import rx.Observable

/**
 * Whether the user has been through onboarding (picked a level); the splash then opens the game
 * profile instead of onboarding.
 */
interface OnBoardingPassedSource {
    /**
     * In the module's implementation this emits false until updatePassed has stored the flag.
     */
    fun getPassed(): Observable<Boolean>

    fun updatePassed(): Observable<Unit>
}
