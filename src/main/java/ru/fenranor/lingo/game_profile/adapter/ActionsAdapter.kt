/*
 * Shows a list of actions in a RecyclerView. replaceItems swaps in a new list, and each row is
 * bound with its ActionDTO and the listener as it is at bind time.
 */
package ru.fenranor.lingo.game_profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.game_profile.model.ActionDTO

/**
 * The hub's strip of actions; a tap reports the action's id.
 */
class ActionsAdapter(private val context: Context) : RecyclerView.Adapter<ActionHolder>() {

    interface Listener {
        fun performAction(id: Int)
    }

    var listener: Listener? = null

    /**
     * A private copy, so later changes to the list passed in reach the adapter only through
     * another replaceItems.
     */
    private val items = ArrayList<ActionDTO>()

    fun replaceItems(items: List<ActionDTO>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The row is inflated against parent with attachToRoot false, so it takes the parent's layout
     * params while RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionHolder(LayoutInflater.from(context).inflate(R.layout.item_game_profile_action, parent, false))

    override fun onBindViewHolder(holder: ActionHolder, position: Int) {
        holder.bind(items[position], listener)
    }
}
