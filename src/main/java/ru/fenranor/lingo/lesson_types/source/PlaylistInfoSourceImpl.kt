/*
 * Module supplying PlaylistInfoSource, which forwards to DBIO's slide list and widens the Int
 * dictionary and UI language ids to Long; the view scope keeps one per component.
 */
package ru.fenranor.lingo.lesson_types.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

@Module
class PlaylistInfoSourceImpl {

    @Provides
    @ViewScope
    fun provide(): PlaylistInfoSource = object : PlaylistInfoSource {
        override fun getPlayListInfo(content: LearnContent, playlistId: Long, dictId: Int, uiLangId: Int): Observable<DBIO.PlaylistData> =
            DBIO.getInstance().slide.list(content, playlistId, dictId.toLong(), uiLangId.toLong())
    }
}
