package ru.fenranor.lingo.lesson_categories.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that, when expanded, takes the full height of its items instead of scrolling, so it
 * can sit inside a scrolling parent.
 */
class ExpandableHeightGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {

    /**
     * Off by default: the grid scrolls like a plain GridView until setExpanded(true).
     */
    private var expanded = false

    /**
     * Takes effect at the next measure pass; nothing here requests a new layout.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (expanded) {
            // The largest size a measure spec holds, so every row is measured.
            val expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, expandSpec)
            layoutParams.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
