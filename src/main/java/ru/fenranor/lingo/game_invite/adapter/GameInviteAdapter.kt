/*
 * Shows User rows in a RecyclerView and reports a tap to an optional Listener as the tapped user's
 * game token. replaceItems swaps the whole list and redraws every row. onBindViewHolder fills the
 * avatar, name and level from the item at that position. attach sets the listener and detach
 * clears it; a click reads the listener only when it happens.
 */
package ru.fenranor.lingo.game_invite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.image.ImageHandler
import ru.fenranor.lingo.game.game.model.User

/**
 * The players one may invite: avatar, name and level; a tap invites that player.
 */
class GameInviteAdapter(private val imageHandler: ImageHandler) : RecyclerView.Adapter<GameInviteAdapter.Holder>() {

    interface Listener {
        fun showInviteFriend(token: String)
    }

    private var listener: Listener? = null
    private val items = mutableListOf<User>()

    fun attach(listener: Listener) {
        this.listener = listener
    }

    fun detach() {
        listener = null
    }

    /**
     * Copies the given users into its own list, so later changes to the caller's list are not
     * shown until the next call.
     */
    fun replaceItems(users: List<User>) {
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_game_invite, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = items[position]
        // A null or empty name shows the profile_no_name text instead.
        if (user.user_name.isNullOrEmpty()) holder.name.setText(R.string.profile_no_name) else holder.name.text = user.user_name
        holder.level.text = holder.itemView.resources.getString(R.string.level_n, user.getLevel())
        imageHandler.loadInviteListUserAvatar(user.user_pick ?: "", user.user_id, holder.avatar)
        // A user with no game token, or a click with no listener attached, does nothing.
        holder.itemView.setOnClickListener { user.game_token?.let { listener?.showInviteFriend(it) } }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.item_game_invite_avatar)
        val name: TextView = view.findViewById(R.id.item_game_invite_name)
        val level: TextView = view.findViewById(R.id.item_game_invite_level)
    }
}
