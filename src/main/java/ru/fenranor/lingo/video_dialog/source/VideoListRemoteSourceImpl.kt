/*
 * Dagger module giving VideoListRemoteSource as an object with no state of its own that forwards
 * dictId and langId unchanged to the GAME_REST instance's video call.
 */
package ru.fenranor.lingo.video_dialog.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST

@Module
class VideoListRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): VideoListRemoteSource = object : VideoListRemoteSource {
        override fun getVideoList(dictId: Int, langId: Int) = GAME_REST.getInstance().video(dictId, langId)
    }
}
