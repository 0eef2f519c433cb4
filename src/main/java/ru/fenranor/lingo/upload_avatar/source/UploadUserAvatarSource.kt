package ru.fenranor.lingo.upload_avatar.source

import ru.fenranor.lingo.common.clients.REST
import rx.Observable

/**
 * Sends a picture file to the server as the user's avatar.
 */
interface UploadUserAvatarSource {
    /**
     * The path must name a local file; nothing is sent until the result is subscribed.
     */
    fun upload(userId: Int, path: String): Observable<REST.UserResponse>
}
