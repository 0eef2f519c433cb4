/*
 * Dagger module binding RatingTitleSource to a RatingTitleSourceProvider, one per @ViewScope
 * component.
 */
package ru.fenranor.lingo.game_rating.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RatingTitleSourceImpl {

    @Provides
    @ViewScope
    fun provide(): RatingTitleSource = RatingTitleSourceProvider()
}
