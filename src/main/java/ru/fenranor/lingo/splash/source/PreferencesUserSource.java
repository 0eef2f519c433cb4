package ru.fenranor.lingo.splash.source;

import kotlin.Unit;
import rx.Observable;

/**
 * The current user id kept in the preferences; -1 is the guest. Java, so that Kotlin callers may
 * read {@code userId} as a property as well as call {@code getUserId()}.
 */
public interface PreferencesUserSource {

    Observable<Integer> getUserId();

    Observable<Unit> setUserId(int userId);

    /**
     * Stores under its own key; getUserId does not read it back.
     */
    Observable<Unit> setDefaultUserId(int userId);
}
