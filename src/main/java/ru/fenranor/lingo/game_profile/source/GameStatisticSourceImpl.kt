/*
 * Dagger module binding GameStatisticSource to a new ProvidedGameStatisticSource inside the view
 * scope.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class GameStatisticSourceImpl {

    @Provides
    @ViewScope
    fun provide(): GameStatisticSource = ProvidedGameStatisticSource()
}
