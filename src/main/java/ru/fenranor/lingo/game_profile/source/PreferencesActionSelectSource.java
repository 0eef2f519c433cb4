package ru.fenranor.lingo.game_profile.source;

import kotlin.Unit;

import rx.Observable;

/**
 * The action whose statistics the hub shows: 2 (games) or 3 (lessons).
 */
public interface PreferencesActionSelectSource {

    Observable<Integer> getSelectedItem();

    /**
     * The id is stored as given, and nothing here limits it to 2 or 3.
     */
    Observable<Unit> updateSelectedItem(int id);
}
