/*
 * Keeps its own copy of the radio list and binds each item to a RadioHolder. replaceItems swaps
 * the whole list. setState writes a play state into the matching items and asks for a partial
 * rebind, which the payload form of onBindViewHolder turns into a button update alone.
 */
package ru.fenranor.lingo.radio_dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO

/**
 * The radio rows; a tap on a row's button asks the listener to play its stream.
 */
class RadioAdapter(context: Context) : RecyclerView.Adapter<RadioHolder>() {

    interface Listener {
        fun play(link: String)
    }

    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<RadioVideoDTO>()
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun replaceItems(items: List<RadioVideoDTO>) {
        // The list is copied, so adding to or removing from the caller's list later does not
        // change the rows; the items themselves are shared, and setState changes them.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Sets the play state of the stream's rows; only their button is bound again.
     */
    fun setState(link: String, state: Int) {
        items.forEachIndexed { position, item ->
            if (item.link == link) {
                // Stored on the item, so the payload bind below reads the new state from items.
                item.state = state
                // Passing the state as payload makes the three-argument onBindViewHolder update
                // only the button; when several items share the link, each of their rows is
                // updated.
                notifyItemChanged(position, state)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioHolder =
        RadioHolder(inflater.inflate(R.layout.item_radio, parent, false))

    override fun onBindViewHolder(holder: RadioHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onBindViewHolder(holder: RadioHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, as for a new row or after
        // notifyDataSetChanged.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.updatePlayBtn(items[position].state)
    }

    override fun getItemCount(): Int = items.size
}
