package ru.fenranor.lingo.content_update_job.source;

import kotlin.Unit;

import rx.Observable;

/**
 * Where a content update stands: 0 none, 1 content updated (its pictures still to come), 2 the
 * pictures downloading.
 */
public interface PreferencesUpdatingStateSource {

    Observable<Integer> getUpdatingState();

    Observable<Unit> setUpdatingState(int state);
}
