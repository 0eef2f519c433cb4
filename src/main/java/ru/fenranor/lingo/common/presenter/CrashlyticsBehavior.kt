package ru.fenranor.lingo.common.presenter

import android.util.Log

import ru.fenranor.lingo.common.view.base.MvpView

/**
 * Records the error (in the log, where a crash reporter would take it) and then tells the view as
 * RetrofitErrorBehavior does.
 */
class CrashlyticsBehavior<K : MvpView>(view: K?) : RetrofitErrorBehavior<K>(view) {

    override fun onError(e: Throwable?, requestCode: Int) {
        // Logged before the view is told, so the error is recorded even when no view is attached
        // to hear it.
        Log.e(TAG, "request $requestCode failed", e)
        super.onError(e, requestCode)
    }

    companion object {
        private const val TAG = "Crashlytics"
    }
}
