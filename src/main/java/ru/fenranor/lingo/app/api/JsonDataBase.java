/*
 * These are the Gson targets for the four content files: each nested class is one file, and each
 * list is one JSON array of table rows, matched by field name. Renaming a field leaves that list
 * null, so the array is silently skipped. PrepareDatabase.makeFullUpdate gets them inside a
 * FullUpdate and replaces each table with its list; a null list only empties the table.
 */
package ru.fenranor.lingo.app.api;

import com.google.gson.annotations.Expose;

import java.util.List;

import ru.fenranor.lingo.app.dao.Categories;
import ru.fenranor.lingo.app.dao.CategoriesTranslations;
import ru.fenranor.lingo.app.dao.Languages;
import ru.fenranor.lingo.app.dao.PhrasesCategories;
import ru.fenranor.lingo.app.dao.PhrasesCategoriesTranslations;
import ru.fenranor.lingo.app.dao.Phrases;
import ru.fenranor.lingo.app.dao.PhrasesPlaylists;
import ru.fenranor.lingo.app.dao.PhrasesPlaylistsTranslations;
import ru.fenranor.lingo.app.dao.PhrasesTranslations;
import ru.fenranor.lingo.app.dao.PlaylistPhrases;
import ru.fenranor.lingo.app.dao.PlaylistSlides;
import ru.fenranor.lingo.app.dao.PlaylistWords;
import ru.fenranor.lingo.app.dao.Playlists;
import ru.fenranor.lingo.app.dao.PlaylistsTranslations;
import ru.fenranor.lingo.app.dao.Slides;
import ru.fenranor.lingo.app.dao.SlidesTranslations;
import ru.fenranor.lingo.app.dao.Words;
import ru.fenranor.lingo.app.dao.WordsCategories;
import ru.fenranor.lingo.app.dao.WordsCategoriesTranslations;
import ru.fenranor.lingo.app.dao.WordsPlaylists;
import ru.fenranor.lingo.app.dao.WordsPlaylistsTranslations;
import ru.fenranor.lingo.app.dao.WordsTranslations;

/**
 * The content files, from the assets (slides.json, playlists2.json, words.json, phrases.json) or
 * from a content update: the rows of the content tables, as JSON arrays named after them.
 * Categories, playlists and items are numbered across all three contents, as DBIO finds
 * playlist statistics, grades and marks by these ids alone.
 */
public class JsonDataBase {

    /**
     * Holds slides.json: the card slides and their per-language texts. The card categories and
     * playlists that group them come from playlists2.json.
     */
    public static class SlidesJson {
        @Expose
        public List<Slides> slides;
        @Expose
        public List<SlidesTranslations> slides_translations;
    }

    /** The languages and every content's categories and playlists. */
    public static class PlaylistsJson {
        /**
         * Each content kind has its own category, playlist and item-link tables here.
         * PrepareDatabase builds FastCategories and FastPlaylists from these three sets with the
         * same SQL, changing only the table names.
         */
        @Expose
        public List<Languages> languages;
        @Expose
        public List<Categories> categories;
        @Expose
        public List<CategoriesTranslations> categories_translations;
        @Expose
        public List<Playlists> playlists;
        @Expose
        public List<PlaylistsTranslations> playlists_translations;
        /**
         * Links card playlists to slides; the JSON key is playlists_slides while the row type is
         * PlaylistSlides, and only the field name has to match the file.
         */
        @Expose
        public List<PlaylistSlides> playlists_slides;
        @Expose
        public List<WordsCategories> words_categories;
        /**
         * May repeat a name for the same category and language; PrepareDatabase.uniqWCT keeps the
         * first one.
         */
        @Expose
        public List<WordsCategoriesTranslations> words_categories_translations;
        @Expose
        public List<WordsPlaylists> words_playlists;
        @Expose
        public List<WordsPlaylistsTranslations> words_playlists_translations;
        @Expose
        public List<PlaylistWords> playlists_words;
        @Expose
        public List<PhrasesCategories> phrases_categories;
        @Expose
        public List<PhrasesCategoriesTranslations> phrases_categories_translations;
        @Expose
        public List<PhrasesPlaylists> phrases_playlists;
        @Expose
        public List<PhrasesPlaylistsTranslations> phrases_playlists_translations;
        /**
         * May list a phrase twice in one playlist; PrepareDatabase.uniq keeps the first pair.
         */
        @Expose
        public List<PlaylistPhrases> playlists_phrases;
    }

    public static class WordsJson {
        @Expose
        public List<Words> words;
        @Expose
        public List<WordsTranslations> words_translations;
    }

    public static class PhrasesJson {
        @Expose
        public List<Phrases> phrases;
        @Expose
        public List<PhrasesTranslations> phrases_translations;
    }
}
