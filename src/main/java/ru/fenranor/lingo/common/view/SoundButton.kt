/*
 * Reads two drawables from its styled attributes and picks the one matching Sounds.isMute() at
 * creation. On every click it flips the mute flag and swaps the drawable in the same branch, so
 * the image and the flag change together.
 */
package ru.fenranor.lingo.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.game.media.Sounds

/**
 * Toggle driven by the global Sounds mute state; starts with the image of that state.
 */
class SoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): AppCompatImageView(context, attrs, defStyle) {
    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SoundButton,
            defStyle, 0
        )
        // Index 1 holds the on image and index 0 the off image; an unset attribute yields null,
        // which leaves the view blank in that state.
        val spundOn = array.getDrawable(1)
        val spundOff = array.getDrawable(0)
        setImageDrawable(if (Sounds.isMute()) spundOff else spundOn)
        this.setOnClickListener {
            if (Sounds.isMute()) {
                Sounds.un_mute()
                setImageDrawable(spundOn)
            } else {
                Sounds.mute()
                setImageDrawable(spundOff)
            }
        }
        array.recycle()
    }
}
