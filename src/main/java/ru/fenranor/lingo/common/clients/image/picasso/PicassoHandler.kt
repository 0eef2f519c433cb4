/*
 * Loads user avatars into ImageViews through Picasso, resizing them to game_user_pic,
 * center-cropping them and rounding their corners with RoundedCornersTransform. A missing URI
 * leads to the per-user server path built from the user id, and URIs containing graph.facebook.com
 * are switched to https. A failed load shows the user_pic drawable.
 */
package ru.fenranor.lingo.common.clients.image.picasso

import android.content.Context
import android.widget.ImageView

import com.squareup.picasso.Picasso

import java.io.File

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.ServerUrls
import ru.fenranor.lingo.common.clients.image.ImageHandler

class PicassoHandler(val context: Context) : ImageHandler {

    override fun loadInviteListUserAvatar(uri: String, userId: Int, avatar: ImageView) {
        TODO("not implemented")
    }

    override fun loadUserAvatar(uri: String?, userId: Int, avatar: ImageView) {
        // The default drawable is requested first, and then the server path is loaded into the
        // same view.
        if (uri.isNullOrBlank()) {
            setDefaultUserAvatar(avatar)

            val userUri = ServerUrls.resolve(String.format("https://api.avatarhost.example/app/files/userpics/%d", userId))
            setUserAvatar(userUri, avatar)
        } else {
            setUserAvatar(if (uri.contains("graph.facebook.com")) uri.replace("http:", "https:") else uri, avatar)
        }
    }

    override fun loadUserAvatar(file: File, avatar: ImageView) {
        Picasso.with(context)
                .load(file)
                .resizeDimen(R.dimen.game_user_pic, R.dimen.game_user_pic)
                .centerCrop()
                .transform(RoundedCornersTransform(context, R.dimen.view_avatar_radius))
                .error(R.drawable.user_pic)
                .into(avatar)
    }

    override fun setDefaultUserAvatar(avatar: ImageView) {
        Picasso.with(context).load(R.drawable.user_pic).into(avatar)
    }

    private fun setUserAvatar(uri: String, avatar: ImageView) {
        // resizeDimen takes dimension resource ids, not pixels, and Picasso's centerCrop needs
        // that resize to be set. A new RoundedCornersTransform is built for each request.
        Picasso.with(context)
                .load(uri)
                .resizeDimen(R.dimen.game_user_pic, R.dimen.game_user_pic)
                .centerCrop()
                .transform(RoundedCornersTransform(context, R.dimen.view_avatar_radius))
                .error(R.drawable.user_pic)
                .into(avatar)
    }
}
