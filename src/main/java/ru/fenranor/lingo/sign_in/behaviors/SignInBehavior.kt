package ru.fenranor.lingo.sign_in.behaviors

import android.content.Intent

/**
 * One social network's sign-in, driven by its screen: set up in onCreate, started by a button,
 * finished by the screen's activity results.
 */
interface SignInBehavior {
    fun onCreate()

    fun onClick()

    /**
     * data may be null; requestCode tells which behavior a result belongs to.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
