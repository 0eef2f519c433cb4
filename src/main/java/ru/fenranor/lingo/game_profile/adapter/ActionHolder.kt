/*
 * Binds one row of the profile action list. bind maps the action's numeric id to an icon and a
 * title, shows or hides the selection mark, and reports clicks back to the listener with that id.
 * The child views are looked up once, when the holder is created.
 */
package ru.fenranor.lingo.game_profile.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.game_profile.model.ActionDTO

class ActionHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val icon = view.findViewById<ImageView>(R.id.item_game_profile_action_icon)
    private val title = view.findViewById<TextView>(R.id.item_game_profile_action_title)
    private val selected = view.findViewById<ImageView>(R.id.item_game_profile_action_selected)

    fun bind(item: ActionDTO, listener: ActionsAdapter.Listener?) {
        val context = itemView.context
        // Ids 0–7 each get their own icon, and any other id, including negative ones, falls back
        // to the invite icon. Id 3 pairs the history icon with the lessons title below.
        icon.setImageDrawable(ContextCompat.getDrawable(context, when (item.id) {
            0 -> R.drawable.game_icon_rating
            1 -> R.drawable.game_icon_tournament
            2 -> R.drawable.game_icon_game
            3 -> R.drawable.game_icon_history
            4 -> R.drawable.game_icon_certificate_expanded_h
            5 -> R.drawable.game_icon_radio
            6 -> R.drawable.game_icon_tv_expanded_hw
            7 -> R.drawable.game_icon_profile
            else -> R.drawable.game_icon_invite
        }))

        // The title mapping must stay aligned with the icon mapping above, so a new action id
        // needs entries in both.
        title.text = context.getString(when (item.id) {
            0 -> R.string.infinity_scroll_rating
            1 -> R.string.infinity_scroll_tournament
            2 -> R.string.infinity_scroll_game
            3 -> R.string.infinity_scroll_lessons
            4 -> R.string.infinity_scroll_certificate
            5 -> R.string.infinity_scroll_radio
            6 -> R.string.infinity_scroll_tv
            7 -> R.string.infinity_scroll_profile
            else -> R.string.infinity_scroll_invite
        })

        // INVISIBLE keeps the mark's space reserved, so the row layout doesn't shift when the
        // selection changes.
        selected.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // The click listener is replaced on every bind, so a recycled holder reports the current
        // item's id. With a null listener, a click does nothing.
        itemView.setOnClickListener { _ ->
            listener?.performAction(item.id)
        }
    }
}
