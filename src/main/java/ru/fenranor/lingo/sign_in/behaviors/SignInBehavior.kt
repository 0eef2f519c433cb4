package ru.fenranor.lingo.sign_in.behaviors

import android.content.Intent

/**
 * Signs in through one social network; the host activity forwards its lifecycle calls.
 */
interface SignInBehavior {
    fun onCreate()

    fun onClick()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
