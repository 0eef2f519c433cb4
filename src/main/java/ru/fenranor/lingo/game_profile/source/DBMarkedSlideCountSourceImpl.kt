/*
 * Dagger module binding DBMarkedSlideCountSource to DBIO's marked-slide count.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent

@Module
class DBMarkedSlideCountSourceImpl {

    @Provides
    @ViewScope
    fun provide(): DBMarkedSlideCountSource = object : DBMarkedSlideCountSource {
        // Hands content, dictId, mark and userId to DBIO in that same order, looking up
        // DBIO.getInstance() on each call.
        override fun getSlideCount(content: LearnContent, dictId: Long, mark: Int, userId: Long) =
            DBIO.getInstance().getMarkedSlidesCount(content, dictId, mark, userId)
    }
}
