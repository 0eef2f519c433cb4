package ru.fenranor.lingo.upload_avatar.source

import rx.Observable

/**
 * When (milliseconds) the avatar was last uploaded from this device, 0 when never.
 */
interface PreferencesAvatarUploadTimeSource {
    fun getTime(): Observable<Long>

    fun setTime(time: Long): Observable<Unit>
}
