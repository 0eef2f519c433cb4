package ru.fenranor.lingo.game_memorize.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent

@Module
class MemorizePlaylistSourceImpl {

    /** The items the user marked to repeat (a random few of all when there are not enough). */
    @Provides
    @ViewScope
    fun provide(): MemorizePlaylistSource = object : MemorizePlaylistSource {
        // Every argument passes unchanged to DBIO's slide.memList, so which items come back is
        // decided there, not here.
        override fun getPlaylist(user: Users, content: LearnContent, dictId: Long, uiId: Long) =
                DBIO.getInstance().slide.memList(user, content, dictId, uiId)
    }
}
