/*
 * Wraps SharedPreferences reads and writes in RxJava 1 Observables so callers can run them on a
 * scheduler of their choice. Each put commits one value synchronously and emits Unit, and each get
 * emits the stored value or the given default. execute lets a caller batch several edits into a
 * single commit.
 */
package ru.fenranor.lingo.common.clients

import android.content.SharedPreferences

import rx.Observable

class PreferencesClientImpl(private val preferences: SharedPreferences) : PreferencesClient {

    /**
     * Nothing runs until subscription, and the Boolean result of commit is dropped so that Unit is
     * emitted instead.
     */
    override fun put(key: String, value: Boolean) = Observable.fromCallable {
        preferences.edit().putBoolean(key, value).commit()
        Unit
    }

    override fun put(key: String, value: Int) = Observable.fromCallable {
        preferences.edit().putInt(key, value).commit()
        Unit
    }

    override fun put(key: String, value: Long) = Observable.fromCallable {
        preferences.edit().putLong(key, value).commit()
        Unit
    }

    override fun put(key: String, value: String) = Observable.fromCallable {
        preferences.edit().putString(key, value).commit()
        Unit
    }

    override fun get(key: String, defaultValue: Boolean) = Observable.fromCallable {
        preferences.getBoolean(key, defaultValue)
    }

    override fun get(key: String, defaultValue: Int) = Observable.fromCallable {
        preferences.getInt(key, defaultValue)
    }

    override fun get(key: String, defaultValue: Long) = Observable.fromCallable {
        preferences.getLong(key, defaultValue)
    }

    override fun get(key: String, defaultValue: String) = Observable.fromCallable {
        preferences.getString(key, defaultValue)
    }

    /**
     * The executable receives a fresh editor and must return the editor to commit, so all of its
     * edits are written together.
     */
    override fun execute(executable: PreferencesExecutable) = Observable.fromCallable {
        val editor = preferences.edit()
        executable.execute(editor).commit()
        Unit
    }
}
