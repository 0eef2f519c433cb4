package ru.fenranor.lingo.splash.source;

import java.util.List;

import ru.fenranor.lingo.app.dao.Languages;
import rx.Observable;

/**
 * The languages of the content database. Java, so that Kotlin callers may read
 * {@code allLanguages} as a property as well as call {@code getAllLanguages()}.
 */
public interface DBLanguagesSource {

    Observable<Languages> getLanguageById(int id);

    /**
     * Kotlin sees the list and its elements as platform types, so their nullness is not checked.
     */
    Observable<List<Languages>> getAllLanguages();

    /** The language's ISO 639-2 code, as {@code Locale.getISO3Language()} gives it. */
    Observable<String> toISO3(Languages language);
}
