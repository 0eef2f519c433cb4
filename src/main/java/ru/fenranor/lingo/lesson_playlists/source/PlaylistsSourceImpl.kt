/*
 * Dagger module supplying PlaylistsSource, whose getPlaylists passes user, category and content to
 * the slide store on DBIO.getInstance() and returns that stream as is.
 */
package ru.fenranor.lingo.lesson_playlists.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

@Module
class PlaylistsSourceImpl {

    @Provides
    @ViewScope
    fun providePlaylistsSource(): PlaylistsSource = object : PlaylistsSource {
        // A null list from the store reaches callers as null, as the nullable type allows.
        override fun getPlaylists(user: Users, category: Int, content: LearnContent): Observable<List<GroupInfo>?> =
            DBIO.getInstance().slide.getPlayLists(user, category, content)
    }
}
