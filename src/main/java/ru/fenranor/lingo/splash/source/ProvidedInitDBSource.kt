/*
 * Loads the app's bundled content from asset files into the local database through RxJava 1
 * observables. getJsonData parses four JSON assets in parallel on the io scheduler and zips them
 * into one FullUpdate. saveBaseTables then writes each list of that update into its own DAO table,
 * while clearBaseTables and clearAdditionalTables empty those tables and the derived ones. Every
 * public method returns a cold Observable, so no work starts until something subscribes, and the
 * DaoSession is fetched from DaoController at that moment rather than when the method is called.
 */
package ru.fenranor.lingo.splash.source

import android.content.Context
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.app.api.JsonDataBase
import ru.fenranor.lingo.app.api.PrepareDatabase
import ru.fenranor.lingo.app.api.models.FullUpdate
import ru.fenranor.lingo.app.dao.DaoController
import ru.fenranor.lingo.app.dao.DaoSession
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Implements InitDBSource, holding only the Context needed to open asset readers and to build the
 * database from assets.
 */
class ProvidedInitDBSource(private val context: Context) : InitDBSource {

    /**
     * No scheduler is attached here, so the copy runs on whatever thread subscribes. It emits Unit
     * once on success, or errors if PrepareDatabase throws.
     */
    override fun initDB(): Observable<Unit> {
        return Observable.fromCallable { initDBFromAssets(context) }
    }

    private fun initDBFromAssets(context: Context) {
        PrepareDatabase.makeDBFromAssets(context)
    }

    /**
     * Each of the four reads subscribes on its own io thread, so the files are parsed
     * concurrently, and zip waits for all four before it builds the result. If any parse throws,
     * the whole observable errors and no FullUpdate is emitted. The lambda reorders its arguments:
     * zip yields slides, playlists, phrases, words, but FullUpdate takes playlists, slides, words,
     * phrases after the leading 0L.
     */
    override fun getJsonData(): Observable<FullUpdate> =
        Observable.zip(
            Observable.fromCallable { readSlidesJson(context) }.subscribeOn(
                Schedulers.io()
            ),
            Observable.fromCallable { readPlaylistsJson(context) }.subscribeOn(
                Schedulers.io()
            ),
            Observable.fromCallable { readPhrasesJson(context) }.subscribeOn(
                Schedulers.io()
            ),
            Observable.fromCallable { readWordsJson(context) }.subscribeOn(
                Schedulers.io()
            )) { sldJson, plJson, phrJson, wordsJson ->
            FullUpdate(0L, plJson, sldJson, wordsJson, phrJson)
        }

    /**
     * Parses slides.json from the asset reader into SlidesJson with the shared Gson instance. The
     * next three readers follow the same pattern, each with its own file and type.
     */
    private fun readSlidesJson(context: Context): JsonDataBase.SlidesJson =
        Utils.gson.fromJson<JsonDataBase.SlidesJson>(
            Utils.getReaderFromAssets(context, "slides.json"),
            JsonDataBase.SlidesJson::class.java
        )

    /**
     * playlists2.json feeds most of the saved tables: languages, categories, playlists, and every
     * link and translation list between them.
     */
    private fun readPlaylistsJson(context: Context): JsonDataBase.PlaylistsJson =
        Utils.gson.fromJson<JsonDataBase.PlaylistsJson>(
            Utils.getReaderFromAssets(context, "playlists2.json"),
            JsonDataBase.PlaylistsJson::class.java
        )

    /**
     * Supplies the phrases and phrases_translations lists saved later.
     */
    private fun readPhrasesJson(context: Context): JsonDataBase.PhrasesJson =
        Utils.gson.fromJson<JsonDataBase.PhrasesJson>(
            Utils.getReaderFromAssets(context, "phrases.json"),
            JsonDataBase.PhrasesJson::class.java
        )

    /**
     * Supplies the words and words_translations lists saved later.
     */
    private fun readWordsJson(context: Context): JsonDataBase.WordsJson =
        Utils.gson.fromJson<JsonDataBase.WordsJson>(
            Utils.getReaderFromAssets(context, "words.json"),
            JsonDataBase.WordsJson::class.java
        )

    /**
     * Looks up the session only on subscription, then uses concatMap so the deletes are built only
     * once a session exists.
     */
    override fun clearBaseTables(): Observable<Unit> = Observable.fromCallable { DaoController.getInstance().daoSession }.concatMap { daoSession -> clearBaseTablesFor(daoSession) }

    /**
     * Starts one deleteAll per base table, and zip emits once every delete has emitted. Only then
     * does concatMap run clearSessionData, so the session cache is cleared after the rows are gone
     * rather than while the deletes are still running. An error from any delete ends the chain
     * before the cache is cleared.
     */
    private fun clearBaseTablesFor(daoSession: DaoSession): Observable<Unit> = Observable.zip(
        listOf(
            daoSession.languagesDao.rx().deleteAll(),
            daoSession.categoriesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.slidesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.playlistsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.categoriesTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.playlistSlidesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.playlistsTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.slidesTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.wordsCategoriesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.wordsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.wordsPlaylistsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.wordsCategoriesTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.playlistWordsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.wordsPlaylistsTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.wordsTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.phrasesCategoriesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.phrasesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.phrasesPlaylistsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.phrasesCategoriesTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.playlistPhrasesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.phrasesPlaylistsTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.phrasesTranslationsDao.rx().deleteAll().subscribeOn(Schedulers.io())
        )
    ) { }.concatMap {
        // после этого очищается кэш сессии базы
        clearSessionData()
    }

    /**
     * Reads the session from DaoController again rather than using the instance passed to
     * clearBaseTablesFor.
     */
    private fun clearSessionData(): Observable<Unit> = Observable.fromCallable { DaoController.getInstance().daoSession.clear() }

    /**
     * Kept apart from clearBaseTables, and unlike that chain it does not clear the session cache
     * afterwards.
     */
    override fun clearAdditionalTables(): Observable<Unit> {
        return Observable.fromCallable { DaoController.getInstance().daoSession }.concatMap { daoSession ->
            clearAdditionalTablesFor(daoSession)
        }
    }

    /**
     * Runs four deletes in parallel on io threads, joined by zip. The empty combiner turns the
     * joined results into Unit.
     */
    private fun clearAdditionalTablesFor(daoSession: DaoSession): Observable<Unit> = Observable.zip(
        listOf(
            daoSession.fastCategoriesDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.fastPlaylistsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.categoriesStatisticsDao.rx().deleteAll().subscribeOn(Schedulers.io()),
            daoSession.playlistsStatisticsDao.rx().deleteAll().subscribeOn(Schedulers.io())
        )
    ) { }

    /**
     * Uses the same lazy session lookup as the clear methods, then delegates to saveBaseTablesFor.
     */
    override fun saveBaseTables(data: FullUpdate): Observable<Unit> {
        return Observable.fromCallable { DaoController.getInstance().daoSession }
                .concatMap { daoSession ->
                    saveBaseTablesFor(data, daoSession)
                }
    }

    /**
     * Each list from the FullUpdate goes to its matching DAO through insertInTx on an io thread,
     * with all the inserts running in parallel. The save completes once zip has seen every insert
     * emit. Languages, categories, playlists and all link and translation lists come from
     * playlistsJson, while slides, words and phrases, with their own translations, come from their
     * own JSON. words_categories_translations and playlists_phrases alone pass through
     * PrepareDatabase.uniqWCT and uniq before they are inserted.
     */
    private fun saveBaseTablesFor(data: FullUpdate, daoSession: DaoSession): Observable<Unit> = Observable.zip(
        listOf(
            daoSession.languagesDao.rx().insertInTx(data.playlistsJson.languages)
                .subscribeOn(Schedulers.io()),
            daoSession.categoriesDao.rx().insertInTx(data.playlistsJson.categories)
                .subscribeOn(Schedulers.io()),
            daoSession.slidesDao.rx().insertInTx(data.slidesJson.slides)
                .subscribeOn(Schedulers.io()),
            daoSession.playlistsDao.rx().insertInTx(data.playlistsJson.playlists)
                .subscribeOn(Schedulers.io()),
            daoSession.categoriesTranslationsDao.rx().insertInTx(data.playlistsJson.categories_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.playlistSlidesDao.rx().insertInTx(data.playlistsJson.playlists_slides)
                .subscribeOn(Schedulers.io()),
            daoSession.playlistsTranslationsDao.rx().insertInTx(data.playlistsJson.playlists_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.slidesTranslationsDao.rx().insertInTx(data.slidesJson.slides_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.wordsCategoriesDao.rx().insertInTx(data.playlistsJson.words_categories)
                .subscribeOn(Schedulers.io()),
            daoSession.wordsDao.rx().insertInTx(data.wordsJson.words)
                .subscribeOn(Schedulers.io()),
            daoSession.wordsPlaylistsDao.rx().insertInTx(data.playlistsJson.words_playlists)
                .subscribeOn(Schedulers.io()),
            daoSession.wordsCategoriesTranslationsDao.rx().insertInTx(PrepareDatabase.uniqWCT(data.playlistsJson.words_categories_translations))
                .subscribeOn(Schedulers.io()),
            daoSession.playlistWordsDao.rx().insertInTx(data.playlistsJson.playlists_words)
                .subscribeOn(Schedulers.io()),
            daoSession.wordsPlaylistsTranslationsDao.rx().insertInTx(data.playlistsJson.words_playlists_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.wordsTranslationsDao.rx().insertInTx(data.wordsJson.words_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.phrasesCategoriesDao.rx().insertInTx(data.playlistsJson.phrases_categories)
                .subscribeOn(Schedulers.io()),
            daoSession.phrasesDao.rx().insertInTx(data.phrasesJson.phrases)
                .subscribeOn(Schedulers.io()),
            daoSession.phrasesPlaylistsDao.rx().insertInTx(data.playlistsJson.phrases_playlists)
                .subscribeOn(Schedulers.io()),
            daoSession.phrasesCategoriesTranslationsDao.rx().insertInTx(data.playlistsJson.phrases_categories_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.playlistPhrasesDao.rx().insertInTx(PrepareDatabase.uniq(data.playlistsJson.playlists_phrases))
                .subscribeOn(Schedulers.io()),
            daoSession.phrasesPlaylistsTranslationsDao.rx().insertInTx(data.playlistsJson.phrases_playlists_translations)
                .subscribeOn(Schedulers.io()),
            daoSession.phrasesTranslationsDao.rx().insertInTx(data.phrasesJson.phrases_translations)
                .subscribeOn(Schedulers.io())
        )
    ) { }

    /**
     * Builds the fast categories data through PrepareDatabase once subscribed. Like
     * makeFastPlaylists, it sets no scheduler of its own, so it runs on the subscribing thread.
     */
    override fun makeFastCategories(): Observable<Unit> = Observable.fromCallable { PrepareDatabase.makeFastCategorys() }

    /**
     * Builds the fast playlists data through PrepareDatabase in the same way, running on the
     * subscribing thread.
     */
    override fun makeFastPlaylists(): Observable<Unit> = Observable.fromCallable { PrepareDatabase.makeFastPlaylists() }

}
