package ru.fenranor.lingo.common.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A country's name after its flag. The flag is drawn from the two-letter country code as the
 * matching regional-indicator symbols, so no flag pictures are needed.
 */
class CountryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatTextView(context, attrs, defStyleAttr) {

    private var flag: String? = null
    // lateinit: TextView's constructor calls setText before this class's initializers run.
    private lateinit var name: CharSequence

    fun setFlag(countryCode: String) {
        // Only two letters A-Z after trimming make a flag, else null. "us": 0x1F1E6+20 and +18,
        // symbols U and S.
        flag = countryCode.trim().uppercase()
                .takeIf { it.length == 2 && it.all { c -> c in 'A'..'Z' } }
                ?.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
                ?.joinToString("")
        // Re-applies the stored name so the new flag shows at once.
        setText(if (::name.isInitialized) name else "", BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        name = text ?: ""
        super.setText(if (flag == null) name else "$flag $name", type)
    }
}
