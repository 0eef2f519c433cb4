package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * Whether the content has been updated from the server since the assets were loaded.
 */
interface PreferencesUpdatedSource {
    /**
     * Write-only here; the flag is read back elsewhere under the same key.
     */
    fun setUpdated(updated: Boolean): Observable<Unit>
}
