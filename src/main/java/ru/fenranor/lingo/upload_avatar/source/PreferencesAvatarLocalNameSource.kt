package ru.fenranor.lingo.upload_avatar.source

import rx.Observable

/**
 * The file name of the last avatar picked on this device; "" when none.
 */
interface PreferencesAvatarLocalNameSource {
    fun getName(): Observable<String>

    /**
     * Setting "" makes later reads look as if no avatar was ever picked.
     */
    fun setName(name: String): Observable<Unit>
}
