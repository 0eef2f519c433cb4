package ru.fenranor.lingo.common.clients.image

import android.widget.ImageView

import java.io.File

/**
 * Loads user avatars into image views.
 */
interface ImageHandler {

    fun loadInviteListUserAvatar(uri: String, userId: Int, avatar: ImageView)

    fun loadUserAvatar(uri: String, userId: Int, avatar: ImageView)

    fun loadUserAvatar(file: File, avatar: ImageView)

    fun setDefaultUserAvatar(avatar: ImageView)
}
