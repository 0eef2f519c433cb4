/*
 * Records in preferences whether the asset zip has been unpacked, by storing a version number.
 */
package ru.fenranor.lingo.splash.source

import kotlin.Unit
import ru.fenranor.lingo.common.clients.PreferencesClient
import rx.Observable

class UnpackZipStatusSourceProvider(
        private val preferencesClient: PreferencesClient
) : UnpackZipStatusSource {

    /**
     * Only a stored value of exactly 3 counts as done; the default 0 or any other value reports
     * that unpacking is needed.
     */
    override fun isUnpackNeeded(): Observable<Boolean> = preferencesClient.get("IMAGES_ZIP_VERSION_KEY", 0).map {
        when (it) {
            3 -> false
            else -> true
        }
    }

    /**
     * Writes the same 3 that isUnpackNeeded checks, so the two values must change together.
     */
    override fun setUnpackDone(): Observable<Unit> = preferencesClient.put(
            "IMAGES_ZIP_VERSION_KEY",
            3
    )
}
