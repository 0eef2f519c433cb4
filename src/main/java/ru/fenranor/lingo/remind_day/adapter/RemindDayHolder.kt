/*
 * Binds one reminder-day row, showing its title and checked state and turning a tap into an add or
 * remove request to the listener.
 */
package ru.fenranor.lingo.remind_day.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.remind_day.model.RemindDaysDTO

class RemindDayHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val title = itemView.findViewById<TextView>(R.id.item_remind_day_title)
    private val checked = itemView.findViewById<CheckBox>(R.id.item_remind_day_checkbox)

    /**
     * A tap decides on `item.checked` as it was at bind time and never flips the checkbox itself.
     * The row only changes when it is bound again with new data. With a null listener, a tap does
     * nothing.
     */
    fun bind(item:RemindDaysDTO, listener: RemindDayAdapter.Listener?){
        title.text = item.title
        checked.isChecked = item.checked
        itemView.setOnClickListener {
            if (item.checked)
                listener?.removeDay(item.day)
            else
                listener?.addDay(item.day)
        }
    }
}
