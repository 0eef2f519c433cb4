/*
 * Dagger module binding TournamentStatisticsSource to a TournamentStatisticsSourceProvider, one
 * per @ViewScope component.
 */
package ru.fenranor.lingo.game_rating.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class TournamentStatisticsSourceImpl {

    @Provides
    @ViewScope
    fun provide(): TournamentStatisticsSource = TournamentStatisticsSourceProvider()
}
