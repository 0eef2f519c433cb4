/*
 * Shows rating rows in a RecyclerView. replaceItems swaps the whole list. getItemViewType picks a
 * header layout or a player layout from which RatingWrapperDTO field is set, and Holder fills
 * either kind. A header only toggles its level column, while a player row fills place, name, level
 * and points. The level column is shown for common rows and headers and hidden for tournament
 * ones, so each header matches the rows under it.
 */
package ru.fenranor.lingo.game_rating.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO

/**
 * The rating list: a header row, then the players with their place, name, level and points (the
 * level is left out in this week's tournament).
 */
class GameRatingAdapter(private val context: Context) : RecyclerView.Adapter<GameRatingAdapter.Holder>() {

    /**
     * Holds the rows currently shown; it changes only through replaceItems.
     */
    private val items = ArrayList<RatingWrapperDTO>()

    /**
     * Clears and refills in place, then redraws every row, since notifyDataSetChanged gives no
     * finer change info.
     */
    fun replaceItems(items: List<RatingWrapperDTO>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * A row with either title field set is a header; every other row, common or tournament, uses
     * the player layout.
     */
    override fun getItemViewType(position: Int) = when {
        items[position].commonTitle != null || items[position].tournamentTitle != null -> TITLE
        else -> ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LayoutInflater.from(context)
        .inflate(if (viewType == TITLE) R.layout.item_game_rating_title else R.layout.item_game_rating, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // common is tried before tournament; a null user means the row is a header.
        val user = item.common?.item ?: item.tournament?.item
        // A common row passes true and shows the level; a tournament row passes false and the
        // level view is GONE. For headers, a commonTitle shows the level column and a
        // tournamentTitle hides it.
        if (user != null) holder.bind(user, item.tournament == null) else holder.bindTitle(item.commonTitle != null)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val place = view.findViewById<TextView>(R.id.item_game_rating_place)
        private val name = view.findViewById<TextView>(R.id.item_game_rating_name)
        private val level = view.findViewById<TextView>(R.id.item_game_rating_level)
        private val score = view.findViewById<TextView>(R.id.item_game_rating_score)

        fun bind(user: User, showLevel: Boolean) {
            // A missing user_rating shows as place 0.
            place.text = (user.user_rating ?: 0).toString()
            // A null or empty name falls back to the profile_no_name string.
            name.text = if (user.user_name.isNullOrEmpty()) itemView.context.getString(R.string.profile_no_name) else user.user_name
            level.visibility = if (showLevel) View.VISIBLE else View.GONE
            level.text = user.getLevel().toString()
            score.text = user.match_score.toString()
        }

        fun bindTitle(showLevel: Boolean) {
            // Only the level visibility changes; the header's texts are not set here.
            level.visibility = if (showLevel) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * View type ids that getItemViewType returns and onCreateViewHolder checks to choose a
         * layout.
         */
        const val TITLE = 0
        const val ROW = 1
    }
}
