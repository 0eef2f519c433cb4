package ru.fenranor.lingo.splash.source;

import kotlin.Unit;
import rx.Observable;

/**
 * The interface language, kept in the preferences. Java, so that Kotlin callers may read
 * {@code languageId} and {@code languageCode} as properties as well as call the getters.
 */
public interface PreferencesUILanguageSource {

    Observable<String> getLanguageCode();

    Observable<String> getLanguageName();

    /**
     * Boxed Integer because an Observable item cannot be a primitive; subscribers unbox it.
     */
    Observable<Integer> getLanguageId();

    Observable<Unit> setLanguage(int langId);
}
