package ru.fenranor.lingo.common.presenter

import java.io.IOException

import retrofit2.HttpException

import ru.fenranor.lingo.common.view.base.MvpView

/**
 * Sorts errors the way Retrofit raises them: an HTTP status goes to onNetworkServerError, a
 * failed connection to onNetworkIOError, anything else to onUnknownError. A detached view (null)
 * is told nothing.
 */
open class RetrofitErrorBehavior<K : MvpView>(private val view: K?) : ErrorBehavior<K> {

    override fun onError(e: Throwable?, requestCode: Int) {
        // The view is captured at construction, so a later attach never reaches this behavior.
        val view = view ?: return
        // A null e matches neither type and goes to onUnknownError.
        when (e) {
            is HttpException -> view.onNetworkServerError(requestCode, e.message())
            is IOException -> view.onNetworkIOError(requestCode)
            else -> view.onUnknownError(requestCode)
        }
    }
}
