package ru.fenranor.lingo.upload_avatar.source

import rx.Observable

/**
 * When the last avatar was picked, in milliseconds; 0 when none.
 */
interface PreferencesAvatarUploadTimeSource {
    fun getTime(): Observable<Long>

    /**
     * Store milliseconds; writing 0 reads back as no pick at all.
     */
    fun setTime(time: Long): Observable<Unit>
}
