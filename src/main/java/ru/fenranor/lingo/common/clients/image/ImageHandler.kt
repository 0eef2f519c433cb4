package ru.fenranor.lingo.common.clients.image

import android.widget.ImageView

import java.io.File

/**
 * Loads user avatars into image views.
 */
interface ImageHandler {

    /**
     * Unlike loadUserAvatar, the uri here is non-null, so callers must pass a string.
     */
    fun loadInviteListUserAvatar(uri: String, userId: Int, avatar: ImageView)

    /** A null or blank uri (a user without a picture of their own) loads the userId picture. */
    fun loadUserAvatar(uri: String?, userId: Int, avatar: ImageView)

    /**
     * Loads from a local file rather than a uri.
     */
    fun loadUserAvatar(file: File, avatar: ImageView)

    fun setDefaultUserAvatar(avatar: ImageView)
}
