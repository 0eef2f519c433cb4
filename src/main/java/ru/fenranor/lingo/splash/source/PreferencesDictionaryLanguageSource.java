package ru.fenranor.lingo.splash.source;

import kotlin.Unit;
import rx.Observable;

/**
 * The language being learnt (the dictionary), kept in the preferences. Java, so that Kotlin
 * callers may read {@code dictionaryId} as a property as well as call {@code getDictionaryId()}.
 */
public interface PreferencesDictionaryLanguageSource {

    Observable<String> getDictionaryName();

    Observable<String> getDictionaryCode();

    Observable<Integer> getDictionaryId();

    /**
     * Only the id is passed; name and code cannot be set separately.
     */
    Observable<Unit> setDictionary(int langId);
}
