package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.app.api.models.FullUpdate
import rx.Observable

/**
 * Fills the content tables on first run, from the content files in the assets.
 */
interface InitDBSource {
    fun initDB(): Observable<Unit>

    fun getJsonData(): Observable<FullUpdate>

    fun clearBaseTables(): Observable<Unit>

    fun clearAdditionalTables(): Observable<Unit>

    /**
     * Takes a FullUpdate of the kind getJsonData emits and writes it into the base tables.
     */
    fun saveBaseTables(data: FullUpdate): Observable<Unit>

    fun makeFastCategories(): Observable<Unit>

    fun makeFastPlaylists(): Observable<Unit>
}
