/*
 * Base for dialog fragments that ties optional EventBus registration to attach and detach, hands
 * the application graph to subclasses in onCreate, and offers a centred toast helper.
 * getEventBusNeeded must give the same answer at both points so that unregister matches register.
 */
package ru.fenranor.lingo.common.view.base

import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import org.greenrobot.eventbus.EventBus

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.common.injection.AppComponent

abstract class BaseDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (getEventBusNeeded()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a NullPointerException if the application context is not a LingoApp.
        inject((context?.applicationContext as? LingoApp)!!.graph)
    }

    override fun onDetach() {
        if (getEventBusNeeded()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetach()
    }
    fun showMessage(tag: String? = null, message: String) {
        val spannableText = SpannableString(message)
        // The alignment span covers the whole message so the toast text is centred.
        spannableText.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0, message.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        Toast.makeText(requireContext(), spannableText, Toast.LENGTH_SHORT).show()
        if (tag != null) {
            Log.d(tag, "error - $message")
        }
    }

    protected abstract fun getEventBusNeeded(): Boolean
    protected abstract fun inject(component: AppComponent)
}
