package ru.fenranor.lingo.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal progress bar that moves to a new progress smoothly (where the platform can animate
 * it, API 24 and up).
 */
class SmoothProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    override fun setProgress(progress: Int) {
        // setProgress(int, boolean) exists only from API 24; older versions jump straight to the
        // new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) super.setProgress(progress, true) else super.setProgress(progress)
    }
}
