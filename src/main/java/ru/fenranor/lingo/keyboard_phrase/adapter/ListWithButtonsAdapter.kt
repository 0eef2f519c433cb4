package ru.fenranor.lingo.keyboard_phrase.adapter

import android.view.ViewGroup
import android.widget.Button

/**
 * The phrase's words as buttons; a word already in the answer is disabled.
 */
class ListWithButtonsAdapter(onClick: (Int) -> Unit) : WordsAdapter(onClick) {
    private var used = emptySet<Int>()

    fun setWords(words: List<String>, used: Set<Int>) {
        // used is stored before setWords(words) notifies, so the rebind it triggers sees the new
        // set.
        this.used = used
        setWords(words)
    }

    override fun newView(parent: ViewGroup) = Button(parent.context)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // super sets the text and the tap callback; only the enabled state is added here.
        super.onBindViewHolder(holder, position)
        holder.word.isEnabled = position !in used
    }
}
