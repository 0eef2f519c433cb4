package ru.fenranor.lingo.game_profile.source

import rx.Observable

/**
 * Whether the content has been updated from the server.
 */
interface PreferencesIsUpdatedSource {
    /**
     * This only reads the flag; nothing in this interface sets it.
     */
    fun isUpdated(): Observable<Boolean>
}
