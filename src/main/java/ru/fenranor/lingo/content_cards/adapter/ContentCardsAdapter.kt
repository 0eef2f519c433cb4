/*
 * Turns one slide into up to three rows, each row being its own view type. show rebuilds the row
 * list and refreshes the whole list, and open repeats show with the translation on. Views are made
 * in code rather than inflated, and binding reads the stored slide.
 */
package ru.fenranor.lingo.content_cards.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.lesson_content.showSlideImage

/**
 * The rows of a flashcard: its picture (cards only), the word with its transcription and, once
 * the card is open, the translation.
 */
class ContentCardsAdapter : RecyclerView.Adapter<ContentCardsAdapter.Holder>() {
    /**
     * Null until the first show, so open does nothing before then.
     */
    private var slide: DBIO.SlideData? = null
    private var rows = emptyList<Int>()

    fun show(slide: DBIO.SlideData, open: Boolean) {
        this.slide = slide
        // A slide with an image, shown closed, gives [PICTURE, WORD], which is two rows; open then
        // gives [PICTURE, WORD, TRANSLATION]. Without an image the list starts at WORD.
        rows = listOfNotNull(if (slide.image != null) PICTURE else null, WORD, if (open) TRANSLATION else null)
        // Refreshes every row, since both the row count and the row types can change.
        notifyDataSetChanged()
    }

    fun open() {
        slide?.let { show(it, true) }
    }

    override fun getItemCount() = rows.size

    /**
     * The row's constant is itself the view type, so PICTURE, WORD and TRANSLATION each get their
     * own recycled views.
     */
    override fun getItemViewType(position: Int) = rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = if (viewType == PICTURE) ImageView(parent.context) else TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = if (viewType == WORD) 28f else 22f
        }
        // 120 dp in pixels: at density 2.0 the picture row is 240 px high. Text rows wrap their
        // content.
        val height = if (viewType == PICTURE) (120 * parent.resources.displayMetrics.density).toInt()
                     else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val slide = slide ?: return
        when (val view = holder.itemView) {
            is ImageView -> showSlideImage(view, slide)
            is TextView -> view.text = if (rows[position] == WORD) {
                // The transcription goes on a second line in brackets only when it is present. For
                // example, "cat" with transcription "kat" reads "cat\n[kat]", and with none it
                // reads just "cat".
                if (slide.transcription.isNullOrEmpty()) slide.dict_name else "${slide.dict_name}\n[${slide.transcription}]"
            } else slide.ui_name
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val PICTURE = 0
        private const val WORD = 1
        private const val TRANSLATION = 2
    }
}
