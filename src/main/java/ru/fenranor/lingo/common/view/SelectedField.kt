/*
 * Builds the row in code: the title is read once from the layout's android:text, and the value
 * view is the only part that changes later.
 */
package ru.fenranor.lingo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row: its title (the android:text attribute) with the chosen value under it.
 */
class SelectedField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val value = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Only android.R.attr.text is asked for, so it sits at index 0; recycle must come after
        // the read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val title = TextView(context)
        title.text = a.getText(0)
        a.recycle()
        addView(title)
        // Added after the title, so the value sits under it in the vertical layout.
        addView(value)
    }

    fun setValueText(text: String) {
        value.text = text
    }
}
