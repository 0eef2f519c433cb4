package ru.fenranor.lingo.game_profile.source

import rx.Observable

/**
 * The game profile's selected item: 2 the game, 3 the lessons.
 */
interface PreferencesActionSelectSource {
    fun getSelectedItem(): Observable<Int?>

    fun updateSelectedItem(id: Int): Observable<Unit>
}
