package ru.fenranor.lingo.select_language.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider under each row of a vertical list, drawn with the given drawable.
 */
class DividerDecoration(context: Context, @DrawableRes divider: Int) : DividerItemDecoration(context, VERTICAL) {
    init {
        // setDrawable is skipped when getDrawable returns null, and the default divider of
        // DividerItemDecoration stays.
        ContextCompat.getDrawable(context, divider)?.let { setDrawable(it) }
    }
}
