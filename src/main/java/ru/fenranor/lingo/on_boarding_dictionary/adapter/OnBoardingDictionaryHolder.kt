/*
 * Binds one language row of the on-boarding dictionary list: it shows the title and a selected or
 * unselected icon based on the item's checked flag, and passes a tap on to the adapter's Listener
 * as the item's langId and code.
 */
package ru.fenranor.lingo.on_boarding_dictionary.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.select_language.model.LanguageDTO

class OnBoardingDictionaryHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val selected: ImageView = itemView.findViewById(R.id.item_on_boarding_list_selected)
    private val title: TextView = itemView.findViewById(R.id.item_on_boarding_list_title)

    fun bind(item: LanguageDTO, listener: OnBoardingDictionaryAdapter.Listener?){

        title.text = item.title
        selected.setImageResource(if (item.checked) R.drawable.on_boarding_dictionary_selected else R.drawable.on_boarding_dictionary_unselected)

        // With a null listener the tap does nothing.
        itemView.setOnClickListener { listener?.updateDictionary(item.langId, item.code) }

    }

}
