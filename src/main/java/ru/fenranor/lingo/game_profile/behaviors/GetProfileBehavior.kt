package ru.fenranor.lingo.game_profile.behaviors

/**
 * Gets the signed-in person from a social network and reports it to its listener.
 */
interface GetProfileBehavior {
    /**
     * Returns nothing; callers must wait for the listener.
     */
    fun getProfile()
}
