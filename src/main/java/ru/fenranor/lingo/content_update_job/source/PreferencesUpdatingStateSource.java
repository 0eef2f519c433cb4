package ru.fenranor.lingo.content_update_job.source;

import kotlin.Unit;

import rx.Observable;

/**
 * Where a content update is: 1 idle, 2 downloading, 3 installing.
 */
public interface PreferencesUpdatingStateSource {

    Observable<Integer> getUpdatingState();

    /**
     * Any int is stored; only 1, 2 and 3 have a meaning.
     */
    Observable<Unit> setUpdatingState(int state);
}
