/*
 * Provides GameConfigLocalSource as a new ProvidedGameConfigLocalSource to any component that
 * lists this module.
 */
package ru.fenranor.lingo.game_play.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class GameConfigLocalSourceImpl {

    @Provides
    @ViewScope
    fun provide(): GameConfigLocalSource = ProvidedGameConfigLocalSource()
}
