/*
 * Dagger module that binds MemorizeTimerSource to a new ProvidedMemorizeTimerSource, held once per
 * view-scoped component.
 */
package ru.fenranor.lingo.game_memorize.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class MemorizeTimerSourceImpl {

    @Provides
    @ViewScope
    fun provide(): MemorizeTimerSource = ProvidedMemorizeTimerSource()
}
