/*
 * Shows one full-width Button per key in a vertical list. setKeys replaces the keys and the used
 * positions together and redraws every row. A tap reports the key's position to the listener,
 * which decides what the press means.
 */
package ru.fenranor.lingo.keyboard.adapter

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView

/**
 * The letter keys; a used key is disabled. A space is shown as "␣".
 */
class KeyboardAdapter : RecyclerView.Adapter<KeyboardAdapter.Holder>() {
    /**
     * Gets the tapped key's position, not its character. While it is null, taps do nothing.
     */
    var listener: ((Int) -> Unit)? = null
    private var keys = emptyList<Char>()
    /**
     * Holds positions in keys, not characters. For keys "aba" with used {0}, only the first "a" is
     * disabled and the second stays enabled.
     */
    private var used = emptySet<Int>()

    fun setKeys(keys: List<Char>, used: Set<Int>) {
        this.keys = keys
        this.used = used
        notifyDataSetChanged()
    }

    override fun getItemCount() = keys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(Button(parent.context).apply {
        isAllCaps = false
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.text = if (keys[position] == ' ') "␣" else keys[position].toString()
        holder.key.isEnabled = position !in used
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still gets the tap.
        holder.key.setOnClickListener { listener?.invoke(position) }
    }

    class Holder(val key: Button) : RecyclerView.ViewHolder(key)
}
