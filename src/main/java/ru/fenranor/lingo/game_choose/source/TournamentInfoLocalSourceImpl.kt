/*
 * Dagger module binding TournamentInfoLocalSource to a fresh ProvidedTournamentInfoLocalSource,
 * kept once per ViewScope component.
 */
package ru.fenranor.lingo.game_choose.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class TournamentInfoLocalSourceImpl {

    @Provides
    @ViewScope
    fun provide(): TournamentInfoLocalSource = ProvidedTournamentInfoLocalSource()
}
