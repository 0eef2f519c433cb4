/*
 * The put and get overloads are chosen by the type of value or defaultValue, so get(key, 0) and
 * get(key, 0L) are different calls that read an Int and a Long. execute takes several editor
 * changes as one PreferencesExecutable.
 */
package ru.fenranor.lingo.common.clients

import rx.Observable

/**
 * Reads and writes the app's preferences as Observables; nothing happens before subscription.
 */
interface PreferencesClient {

    fun put(key: String, value: Boolean): Observable<Unit>

    fun put(key: String, value: Int): Observable<Unit>

    fun put(key: String, value: Long): Observable<Unit>

    fun put(key: String, value: String): Observable<Unit>

    fun get(key: String, defaultValue: Boolean): Observable<Boolean>

    fun get(key: String, defaultValue: Int): Observable<Int>

    fun get(key: String, defaultValue: Long): Observable<Long>

    fun get(key: String, defaultValue: String): Observable<String>

    fun execute(executable: PreferencesExecutable): Observable<Unit>
}
