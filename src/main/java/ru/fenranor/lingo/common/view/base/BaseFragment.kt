/*
 * Base for screen fragments. On attach it resolves a typed listener from either the host activity
 * or the parent fragment and optionally registers on EventBus. On create it injects dependencies
 * from the application graph, and it inflates the layout id a subclass supplies. Detach clears the
 * listener and unregisters under the same condition. The remaining helpers show or hide the soft
 * keyboard, post toasts and snackbars, and show or hide child fragments synchronously.
 */
package ru.fenranor.lingo.common.view.base

import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import org.greenrobot.eventbus.EventBus

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent

abstract class BaseFragment<L : BaseFragment.Listener>: Fragment() {

    /**
     * Non-null only between onAttach and onDetach.
     */
    protected var listener: L? = null
    protected abstract fun getEventBusNeeded(): Boolean

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is unchecked against L; contextListener decides whether the activity or the
        // parent fragment is expected to implement it.
        listener = if (contextListener()) context as L else parentFragment as L
        if (getEventBusNeeded()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(((requireActivity().application as LingoApp).graph))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A content id of -1 means the fragment has no view of its own.
        return if (getContentResId() == -1) {
            null
        } else {
            inflater.inflate(getContentResId(), container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume touches so they don't reach views underneath
        view.setOnTouchListener { _, _ -> true }
    }

    override fun onDetach() {
        listener = null
        if (getEventBusNeeded()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetach()
    }

    /**
     * Subclasses override this with false when the parent fragment, not the activity, is the
     * listener.
     */
    open protected fun contextListener() = true

    protected abstract fun getContentResId(): Int

    protected abstract fun inject(component: AppComponent)

    fun hideKeyboard(view: View) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggling shows the keyboard without needing a focused view, but hides it if it is
        // already shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(editText: EditText) {
        // Does nothing when the fragment has no context.
        context?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    fun showMessage(tag: String? = null, message: String) {
        val spannableText = SpannableString(message)
        spannableText.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0, message.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        Toast.makeText(requireContext(), spannableText, Toast.LENGTH_SHORT).show()
        if (tag != null) {
            Log.d(tag, "error - $message")
        }
    }

    protected fun showError(error: String) {
        // Returns silently when there is no view or context, since Snackbar.make needs a view to
        // anchor to.
        if (view == null || !isAdded || context == null) {
            return
        }
        val snackbar = Snackbar.make(requireView(), error, Snackbar.LENGTH_SHORT)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_blue))
        snackbar.show()
    }

    protected fun hideFragment(fragment: Fragment) {
        if (!isAdded) {
            return
        }
        // commitNow runs the hide before returning, and allowing state loss lets it run after
        // state has been saved.
        childFragmentManager.beginTransaction()
            .hide(fragment)
            .commitNowAllowingStateLoss()
    }

    protected fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .show(fragment)
            .commitNowAllowingStateLoss()
    }

    interface Listener
}
