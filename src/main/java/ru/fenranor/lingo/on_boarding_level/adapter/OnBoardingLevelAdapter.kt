/*
 * Shows a list of LevelDTO rows in a RecyclerView. replaceItems copies a new list in,
 * onLevelSelected rewrites the selected flags, and both redraw every row. Each row is bound with
 * its item and whatever listener is set at bind time, so a later setListener reaches a row only
 * when it is bound again.
 */
package ru.fenranor.lingo.on_boarding_level.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.on_boarding_level.model.LevelDTO

class OnBoardingLevelAdapter : RecyclerView.Adapter<OnBoardingLevelHolder>() {

    interface Listener {
        fun selectLevel(id: String)
    }

    private val items = ArrayList<LevelDTO>()
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun replaceItems(list: List<LevelDTO>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Marks the level with this id as the only selected one. */
    fun onLevelSelected(id: String) {
        // An id that matches no item clears every flag, and items that share one id all become
        // selected.
        items.forEach { it.selected = it.id == id }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OnBoardingLevelHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding_list, parent, false))

    override fun onBindViewHolder(holder: OnBoardingLevelHolder, position: Int) = holder.bind(items[position], listener)

    override fun getItemCount() = items.size
}
