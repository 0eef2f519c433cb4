/*
 * Compound view that inflates its own layout and caches the image and text children. Callers can
 * then swap the image drawable, set or clear a numeric caption, or drop the view from layout.
 */
package ru.fenranor.lingo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.fenranor.lingo.R

class HelpButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val greenBack: ImageView
    private val desc: TextView

    init {
        // Attaching to this view makes it the parent of the inflated children, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_help_button, this, true)
        greenBack = findViewById(R.id.ivGreenCircle)
        desc = findViewById(R.id.tvDescription)
        setHelpBackground()
    }

    fun setHelpBackground() {
        greenBack.setImageDrawable(resources.getDrawable(R.drawable.button_help_shadow))
    }
    fun setEmptyBackground() {
        greenBack.setImageDrawable(resources.getDrawable(R.drawable.button_help_shadow_no_text2))
    }

    fun setDescTime(time: Int) {
        desc.text = time.toString()
    }
    fun clearDescTime() {
        desc.text = ""
    }
    fun hide()  {
        // GONE also frees the space the view took in its parent.
        this.visibility = View.GONE
    }

}
