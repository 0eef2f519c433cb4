/*
 * RecyclerView adapter for the weekday rows. replaceItems swaps in a whole new list and redraws
 * every row. Each bind hands RemindDayHolder the row and whatever listener is set at that moment,
 * which is null after setListener(null).
 */
package ru.fenranor.lingo.remind_day.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.remind_day.model.RemindDaysDTO

/**
 * The weekday rows; a tap asks the listener to add or remove that day.
 */
class RemindDayAdapter(context: Context) : RecyclerView.Adapter<RemindDayHolder>() {

    interface Listener {
        fun addDay(day: Int)
        fun removeDay(day: Int)
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * replaceItems copies into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items = ArrayList<RemindDaysDTO>()
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun replaceItems(items: List<RemindDaysDTO>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindDayHolder =
        RemindDayHolder(inflater.inflate(R.layout.item_remind_day, parent, false))

    override fun onBindViewHolder(holder: RemindDayHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
