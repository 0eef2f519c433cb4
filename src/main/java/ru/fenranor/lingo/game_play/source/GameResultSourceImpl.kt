/*
 * Provides GameResultSource as a new ProvidedGameResultSource to the components that list it.
 */
package ru.fenranor.lingo.game_play.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class GameResultSourceImpl {

    @Provides
    @ViewScope
    fun provide(): GameResultSource = ProvidedGameResultSource()
}
