/*
 * Dagger component for the versus fragment: view-scoped bindings from GameVersusModule and
 * ProfileBehaviorImpl, plus what AppComponent exposes; inject fills the fragment's fields.
 */
package ru.fenranor.lingo.game_versus.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl
import ru.fenranor.lingo.game_versus.GameVersusFragment

@ViewScope
@Component(modules = [GameVersusModule::class, ProfileBehaviorImpl::class], dependencies = [AppComponent::class])
interface GameVersusComponent {
    fun inject(fragment: GameVersusFragment)
}
