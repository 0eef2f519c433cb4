/*
 * Binds one row of the language list: shows the language title, shows the check mark only for the
 * checked language, and passes a tap to the adapter's listener with that row's language id and
 * code.
 */
package ru.fenranor.lingo.select_language.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.select_language.model.LanguageDTO

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
class SelectLanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val selected: ImageView = itemView.findViewById<View>(R.id.item_select_language_selected) as ImageView
    private val title: TextView = itemView.findViewById<View>(R.id.item_select_language_title) as TextView

    /**
     * Runs on every bind of a recycled holder, so it resets each view and replaces the click
     * listener. A null listener makes taps do nothing.
     */
    fun bind(item: LanguageDTO, listener: SelectLanguageAdapter.Listener?) {
        title.text = item.title
        selected.visibility = if (item.checked) View.VISIBLE else View.GONE

        itemView.setOnClickListener {
            listener?.selectLanguage(item.langId, item.code)
        }
    }
}

//----------------------------------------------------------------------------------------------------------------------
