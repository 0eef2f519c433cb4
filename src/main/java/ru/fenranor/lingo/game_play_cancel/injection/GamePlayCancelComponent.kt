/*
 * Injects GameCancelDialogFragment's presenter, built from GamePlayCancelModule,
 * ServerClientSourceImpl and whatever AppComponent exposes; GamePlayCancelModule itself binds
 * nothing.
 */
package ru.fenranor.lingo.game_play_cancel.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSourceImpl
import ru.fenranor.lingo.game_play_cancel.GameCancelDialogFragment

@ViewScope
@Component(modules = [GamePlayCancelModule::class, ServerClientSourceImpl::class], dependencies = [AppComponent::class])
interface GamePlayCancelComponent {
    /**
     * Fills the fragment's presenter field.
     */
    fun inject(fragment: GameCancelDialogFragment)
}
