/*
 * Base adapter for a row of words. setWords swaps the whole list and redraws it. newView lets a
 * subclass pick the widget, as the buttons list does with a Button. Binding sets the text and,
 * only when a click callback was given, a listener that passes the word's position.
 */
package ru.fenranor.lingo.keyboard_phrase.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of words as text; a tap on one, when listened to, gives its place.
 */
abstract class WordsAdapter(private val onClick: ((Int) -> Unit)?) : RecyclerView.Adapter<WordsAdapter.Holder>() {
    private var items = emptyList<String>()

    fun setWords(words: List<String>) {
        items = words
        notifyDataSetChanged()
    }

    protected open fun newView(parent: ViewGroup) = TextView(parent.context).apply {
        textSize = 18f
        // Converts 8 dp to pixels for every side. At density 2.0 this gives 16 px, and at 1.5 it
        // gives 12 px.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(newView(parent).apply {
        // Keeps words as written, since a Button may show its text in capitals by default.
        isAllCaps = false
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.word.text = items[position]
        // The position is captured at bind time. setWords rebinds every row through
        // notifyDataSetChanged, so the captured positions stay in step with the items.
        onClick?.let { click -> holder.word.setOnClickListener { click(position) } }
    }

    class Holder(val word: TextView) : RecyclerView.ViewHolder(word)
}
