/*
 * Shows the dictionary languages in a RecyclerView, one item_on_boarding_list row per LanguageDTO.
 * replaceItems swaps in a new list and onLanguageSelected moves the check mark. Each row receives
 * the listener at bind time, so a listener set later reaches a row only when that row is bound
 * again.
 */
package ru.fenranor.lingo.on_boarding_dictionary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.select_language.model.LanguageDTO

class OnBoardingDictionaryAdapter : RecyclerView.Adapter<OnBoardingDictionaryHolder>() {

    /**
     * Passed on to every holder in onBindViewHolder.
     */
    interface Listener {
        fun updateDictionary(dictId: Int, dictCode: String)
    }

    private val items = ArrayList<LanguageDTO>()
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Copies the entries into its own list, so later changes to the caller's list do not reach the
     * adapter. An empty list clears every row.
     */
    fun replaceItems(list: List<LanguageDTO>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Checks the language with this id and no other. */
    fun onLanguageSelected(dictId: Int) {
        // Rewrites every item, so an id that matches no language unchecks them all.
        items.forEach { it.checked = it.langId == dictId }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OnBoardingDictionaryHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding_list, parent, false))

    override fun onBindViewHolder(holder: OnBoardingDictionaryHolder, position: Int) = holder.bind(items[position], listener)

    override fun getItemCount() = items.size
}
