/*
 * Provides PlayListGameStatusSource as a new ProvidedPlayListGameStatusSource to each component
 * that lists this module.
 */
package ru.fenranor.lingo.game_play.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PlayListGameStatusSourceImpl {

    @Provides
    @ViewScope
    fun provide(): PlayListGameStatusSource = ProvidedPlayListGameStatusSource()
}
