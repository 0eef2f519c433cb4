/*
 * RecyclerView adapter for the language list. replaceItems copies a new list in and redraws all
 * rows. Each bind passes SelectLanguageHolder the LanguageDTO and the listener set at that moment,
 * which may be null. Rows are inflated with the parent's context, so the adapter itself needs no
 * Context.
 */
package ru.fenranor.lingo.select_language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.select_language.model.LanguageDTO

class SelectLanguageAdapter : RecyclerView.Adapter<SelectLanguageHolder>() {

    interface Listener {
        fun selectLanguage(langId: Int, code: String)
    }

    private val items = ArrayList<LanguageDTO>()
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun replaceItems(list: List<LanguageDTO>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectLanguageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_language, parent, false))

    override fun onBindViewHolder(holder: SelectLanguageHolder, position: Int) = holder.bind(items[position], listener)

    override fun getItemCount() = items.size
}
