/*
 * Loads user avatars into ImageViews through Glide, center-cropped to the square game_user_pic
 * size and rounded by view_avatar_radius. When no URI is given, the URI-based loads fall back to a
 * per-user server path built from the user id. URIs containing graph.facebook.com are switched
 * from http to https before they go through the shared setUserAvatar pipeline. File loads repeat
 * that same pipeline, and the user_pic drawable serves as both the placeholder and the error
 * image.
 */
package ru.fenranor.lingo.common.clients.image.glide

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.io.File

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.ServerUrls
import ru.fenranor.lingo.common.clients.image.ImageHandler

class GlideHandler(val context: Context) : ImageHandler {

    /**
     * Created once from the constructor's context and reused for every request this handler makes.
     */
    private val manager = Glide.with(context)

    override fun loadInviteListUserAvatar(uri: String, userId: Int, avatar: ImageView) {
        // Example: userId 42 with a blank uri gives a path ending in userpics/42, which is passed
        // through ServerUrls.resolve.
        if (uri.isBlank()) {
            val userUri = ServerUrls.resolve(String.format("https://api.avatarhost.example/app/files/userpics/%d", userId))
            setUserAvatar(userUri, avatar)
        } else {
            setUserAvatar(if (uri.contains("graph.facebook.com")) uri.replace("http:", "https:") else uri, avatar)
        }
    }

    override fun loadUserAvatar(uri: String?, userId: Int, avatar: ImageView) {
        // Unlike the invite-list variant, this one accepts a null uri and treats it like a blank
        // one.
        if (uri.isNullOrBlank()) {
            val userUri = ServerUrls.resolve(String.format("https://api.avatarhost.example/app/files/userpics/%d", userId))
            setUserAvatar(userUri, avatar)
        } else {
            setUserAvatar(if (uri.contains("graph.facebook.com")) uri.replace("http:", "https:") else uri, avatar)
        }
    }

    override fun loadUserAvatar(file: File, avatar: ImageView) {
        val width = context.resources.getDimensionPixelSize(R.dimen.game_user_pic)
        val height = context.resources.getDimensionPixelSize(R.dimen.game_user_pic)
        val radius = context.resources.getDimensionPixelSize(R.dimen.view_avatar_radius)

        manager.load(file).override(width, height)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                .error(R.drawable.user_pic).placeholder(R.drawable.user_pic).into(avatar)
    }

    override fun setDefaultUserAvatar(avatar: ImageView) {
        manager.load(R.drawable.user_pic).into(avatar)
    }

    private fun setUserAvatar(uri: String, avatar: ImageView) {
        val width = context.resources.getDimensionPixelSize(R.dimen.game_user_pic)
        val height = context.resources.getDimensionPixelSize(R.dimen.game_user_pic)
        val radius = context.resources.getDimensionPixelSize(R.dimen.view_avatar_radius)

        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // square.
        manager.load(uri).override(width, height)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                .error(R.drawable.user_pic).placeholder(R.drawable.user_pic).into(avatar)
    }
}
