package ru.fenranor.lingo.lesson_playlists.source

import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * The playlists of a category with the user's progress and test grade in each.
 */
interface PlaylistsSource {
    /**
     * The emitted list may be null as well as empty, so subscribers must handle both.
     */
    fun getPlaylists(user: Users, category: Int, content: LearnContent): Observable<List<GroupInfo>?>
}
