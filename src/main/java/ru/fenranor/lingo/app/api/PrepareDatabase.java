/*
 * Loads a content set into the greenDAO database and derives the lookup tables the lists read.
 * makeDBFromAssets parses the four asset files into a FullUpdate and hands it to makeFullUpdate.
 * In one transaction, makeFullUpdate empties and refills each content table, then rebuilds
 * FastCategories and FastPlaylists by SQL over the fresh rows, so those rebuilds must follow the
 * tables they read. The session cache is cleared at the end so that no entity from the old set is
 * handed out.
 */
package ru.fenranor.lingo.app.api;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.api.models.FullUpdate;
import ru.fenranor.lingo.app.dao.CategoriesDao;
import ru.fenranor.lingo.app.dao.CategoriesTranslationsDao;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.dao.DaoSession;
import ru.fenranor.lingo.app.dao.FastCategoriesDao;
import ru.fenranor.lingo.app.dao.FastPlaylistsDao;
import ru.fenranor.lingo.app.dao.PhrasesCategoriesDao;
import ru.fenranor.lingo.app.dao.PhrasesCategoriesTranslationsDao;
import ru.fenranor.lingo.app.dao.PhrasesPlaylistsDao;
import ru.fenranor.lingo.app.dao.PhrasesPlaylistsTranslationsDao;
import ru.fenranor.lingo.app.dao.PlaylistPhrases;
import ru.fenranor.lingo.app.dao.PlaylistPhrasesDao;
import ru.fenranor.lingo.app.dao.PlaylistSlidesDao;
import ru.fenranor.lingo.app.dao.PlaylistWordsDao;
import ru.fenranor.lingo.app.dao.PlaylistsDao;
import ru.fenranor.lingo.app.dao.PlaylistsTranslationsDao;
import ru.fenranor.lingo.app.dao.WordsCategoriesDao;
import ru.fenranor.lingo.app.dao.WordsCategoriesTranslations;
import ru.fenranor.lingo.app.dao.WordsCategoriesTranslationsDao;
import ru.fenranor.lingo.app.dao.WordsPlaylistsDao;
import ru.fenranor.lingo.app.dao.WordsPlaylistsTranslationsDao;
import ru.fenranor.lingo.model.LearnContent;

/**
 * Writes a content set into the database: the content tables as the JSON holds them, then the
 * "fast" tables, one row per category and per playlist in each language it is named in, with its
 * item count.
 */
public class PrepareDatabase {

    /** The first run: the content set shipped in the assets. */
    public static void makeDBFromAssets(Context context) {
        // All four arguments are parsed before makeFullUpdate is reached, so if any asset fails to
        // read, nothing is written.
        try {
            makeFullUpdate(new FullUpdate(0L,
                    read(context, "playlists2.json", JsonDataBase.PlaylistsJson.class),
                    read(context, "slides.json", JsonDataBase.SlidesJson.class),
                    read(context, "words.json", JsonDataBase.WordsJson.class),
                    read(context, "phrases.json", JsonDataBase.PhrasesJson.class)));
        } catch (IOException e) {
            // Without its assets the first run cannot build a database, so the checked exception
            // is rethrown unchecked to the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses one asset file with the app's shared Gson into the given holder; try-with-resources
     * closes the reader even when parsing throws.
     */
    private static <T> T read(Context context, String name, Class<T> type) throws IOException {
        try (Reader reader = Utils.getReaderFromAssets(context, name)) {
            return Utils.gson.fromJson(reader, type);
        }
    }

    /**
     * Replaces all content in one transaction; the users' marks, grades and statistics stay.
     */
    public static void makeFullUpdate(final FullUpdate data) {
        final DaoSession session = DaoController.getInstance().getDaoSession();
        // runInTx commits every delete, insert and fast-table rebuild together, or rolls them all
        // back if one throws. The lists therefore never see half of the old set and half of the
        // new one.
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // The playlists file carries the languages and all three contents' categories and
                // playlists; the other three files carry only items and their translations.
                JsonDataBase.PlaylistsJson p = data.playlistsJson;
                replace(session.getLanguagesDao(), p.languages);
                replace(session.getCategoriesDao(), p.categories);
                replace(session.getCategoriesTranslationsDao(), p.categories_translations);
                replace(session.getPlaylistsDao(), p.playlists);
                replace(session.getPlaylistsTranslationsDao(), p.playlists_translations);
                replace(session.getPlaylistSlidesDao(), p.playlists_slides);
                replace(session.getSlidesDao(), data.slidesJson.slides);
                replace(session.getSlidesTranslationsDao(), data.slidesJson.slides_translations);
                replace(session.getWordsCategoriesDao(), p.words_categories);
                // Only the words-category names are deduplicated, on language and category; the
                // other translation tables go in as given.
                replace(session.getWordsCategoriesTranslationsDao(), uniqWCT(p.words_categories_translations));
                replace(session.getWordsPlaylistsDao(), p.words_playlists);
                replace(session.getWordsPlaylistsTranslationsDao(), p.words_playlists_translations);
                replace(session.getPlaylistWordsDao(), p.playlists_words);
                replace(session.getWordsDao(), data.wordsJson.words);
                replace(session.getWordsTranslationsDao(), data.wordsJson.words_translations);
                replace(session.getPhrasesCategoriesDao(), p.phrases_categories);
                replace(session.getPhrasesCategoriesTranslationsDao(), p.phrases_categories_translations);
                replace(session.getPhrasesPlaylistsDao(), p.phrases_playlists);
                replace(session.getPhrasesPlaylistsTranslationsDao(), p.phrases_playlists_translations);
                // Playlist-phrase links are deduplicated on playlist and phrase, so a repeated
                // pair is neither inserted twice nor counted twice in the fast tables' COUNT.
                replace(session.getPlaylistPhrasesDao(), uniq(p.playlists_phrases));
                replace(session.getPhrasesDao(), data.phrasesJson.phrases);
                replace(session.getPhrasesTranslationsDao(), data.phrasesJson.phrases_translations);
                // Both rebuilds read the content tables refilled just above, so they run last,
                // inside the same transaction.
                makeFastCategorys();
                makeFastPlaylists();
            }
        });
        // Drops the entities the session had cached, so later queries load the new rows rather
        // than objects from the previous content set.
        session.clear();
    }

    /**
     * Empties the table first, so a null list (the array was absent from the JSON) leaves it
     * empty. insertInTx does a plain insert, so a repeated primary key throws and undoes the whole
     * update.
     */
    private static <T> void replace(AbstractDao<T, ?> dao, List<T> rows) {
        dao.deleteAll();
        if (rows != null) {
            dao.insertInTx(rows);
        }
    }

    /** Rebuilds FastCategories from the content tables. */
    public static void makeFastCategorys() {
        DaoSession session = DaoController.getInstance().getDaoSession();
        // Deletes the rows of every content, then the three INSERT…SELECT calls add them back one
        // content at a time, each with its own tables and content number.
        session.getFastCategoriesDao().deleteAll();
        Database db = session.getDatabase();
        fastCategories(db, LearnContent.CARDS, CategoriesDao.TABLENAME, CategoriesTranslationsDao.TABLENAME,
                PlaylistsDao.TABLENAME, PlaylistSlidesDao.TABLENAME);
        fastCategories(db, LearnContent.WORDS, WordsCategoriesDao.TABLENAME, WordsCategoriesTranslationsDao.TABLENAME,
                WordsPlaylistsDao.TABLENAME, PlaylistWordsDao.TABLENAME);
        fastCategories(db, LearnContent.PHRASES, PhrasesCategoriesDao.TABLENAME, PhrasesCategoriesTranslationsDao.TABLENAME,
                PhrasesPlaylistsDao.TABLENAME, PlaylistPhrasesDao.TABLENAME);
        // The rows were written by raw SQL, past the DAO, so detachAll drops any FastCategories
        // objects the session still caches from before.
        session.getFastCategoriesDao().detachAll();
    }

    /** Rebuilds FastPlaylists from the content tables. */
    public static void makeFastPlaylists() {
        DaoSession session = DaoController.getInstance().getDaoSession();
        // This follows the same steps as makeFastCategorys: clear all rows, refill them per
        // content, then detach the cached entities.
        session.getFastPlaylistsDao().deleteAll();
        Database db = session.getDatabase();
        fastPlaylists(db, LearnContent.CARDS, PlaylistsDao.TABLENAME, PlaylistsTranslationsDao.TABLENAME,
                PlaylistSlidesDao.TABLENAME);
        fastPlaylists(db, LearnContent.WORDS, WordsPlaylistsDao.TABLENAME, WordsPlaylistsTranslationsDao.TABLENAME,
                PlaylistWordsDao.TABLENAME);
        fastPlaylists(db, LearnContent.PHRASES, PhrasesPlaylistsDao.TABLENAME, PhrasesPlaylistsTranslationsDao.TABLENAME,
                PlaylistPhrasesDao.TABLENAME);
        session.getFastPlaylistsDao().detachAll();
    }

    /** A category's count is the sum of its playlists' item counts. */
    private static void fastCategories(Database db, LearnContent content, String categories,
                                       String translations, String playlists, String items) {
        // Makes one row per category translation, so a category named in three languages gets
        // three rows. COUNT adds up the item links of all the category's playlists: playlists of
        // 10 and 15 slides give 25, and a category without playlists gets 0. Table names come from
        // DAO constants; only the content number is bound.
        db.execSQL("INSERT INTO " + FastCategoriesDao.TABLENAME
                        + " (_CONTENT, _LANGUAGE, _CATEGORY, NAME, IMAGE, ANDROID, COUNT)"
                        + " SELECT ?, t._LANGUAGE, c._ID, t.NAME, c.IMAGE, c.ANDROID,"
                        + " (SELECT COUNT(*) FROM " + items + " i JOIN " + playlists + " p"
                        + " ON p._ID = i._PLAYLIST WHERE p._CAT = c._ID)"
                        + " FROM " + translations + " t JOIN " + categories + " c ON c._ID = t._PLAYLISTS_CAT",
                new Object[]{content.getI()});
    }

    private static void fastPlaylists(Database db, LearnContent content, String playlists,
                                      String translations, String items) {
        // Makes one row per playlist translation and copies p._CAT so the lists can filter by
        // category. COUNT is the number of link rows that point at the playlist.
        db.execSQL("INSERT INTO " + FastPlaylistsDao.TABLENAME
                        + " (_CONTENT, _LANGUAGE, _CATEGORY, _PLAYLIST, NAME, IMAGE, ANDROID, COUNT)"
                        + " SELECT ?, t._LANGUAGE, p._CAT, p._ID, t.NAME, p.IMAGE, p.ANDROID,"
                        + " (SELECT COUNT(*) FROM " + items + " i WHERE i._PLAYLIST = p._ID)"
                        + " FROM " + translations + " t JOIN " + playlists + " p ON p._ID = t._PLAYLIST",
                new Object[]{content.getI()});
    }

    /**
     * One name per category and language: the content files may repeat one, and
     * DBIO.slide.getCategoryTranslation expects a single row.
     */
    public static List<WordsCategoriesTranslations> uniqWCT(List<WordsCategoriesTranslations> rows) {
        // LinkedHashMap keeps the file's order, and containsKey keeps the first row for each key;
        // a later duplicate is dropped, not merged.
        Map<String, WordsCategoriesTranslations> unique = new LinkedHashMap<>();
        if (rows != null) {
            for (WordsCategoriesTranslations row : rows) {
                // Language 2 and category 15 give "2:15". The colon keeps this apart from language
                // 21 and category 5, which give "21:5".
                String key = row.get_language() + ":" + row.get_playlists_cat();
                if (!unique.containsKey(key)) {
                    unique.put(key, row);
                }
            }
        }
        // A null input gives an empty list, which replace inserts as nothing.
        return new ArrayList<>(unique.values());
    }

    /** Each phrase once per playlist, though the content files may repeat it. */
    public static List<PlaylistPhrases> uniq(List<PlaylistPhrases> rows) {
        Map<String, PlaylistPhrases> unique = new LinkedHashMap<>();
        if (rows != null) {
            for (PlaylistPhrases row : rows) {
                // Uses the same keying as uniqWCT, on playlist and phrase; the first link wins, so
                // the other fields of a later duplicate are lost.
                String key = row.get_playlist() + ":" + row.get_phrase();
                if (!unique.containsKey(key)) {
                    unique.put(key, row);
                }
            }
        }
        return new ArrayList<>(unique.values());
    }
}
