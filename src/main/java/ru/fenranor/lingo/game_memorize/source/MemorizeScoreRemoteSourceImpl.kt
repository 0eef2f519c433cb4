/*
 * Dagger module that binds MemorizeScoreRemoteSource to a new ProvidedMemorizeScoreRemoteSource,
 * kept once per view-scoped component.
 */
package ru.fenranor.lingo.game_memorize.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class MemorizeScoreRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): MemorizeScoreRemoteSource = ProvidedMemorizeScoreRemoteSource()
}
