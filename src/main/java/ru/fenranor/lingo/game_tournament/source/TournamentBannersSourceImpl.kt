/*
 * Dagger module binding TournamentBannersSource to a RestTournamentBannersSource, one per
 * @ViewScope component.
 */
package ru.fenranor.lingo.game_tournament.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class TournamentBannersSourceImpl {

    @Provides
    @ViewScope
    fun provide(): TournamentBannersSource = RestTournamentBannersSource()
}
