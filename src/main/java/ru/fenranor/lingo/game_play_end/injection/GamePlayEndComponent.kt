/*
 * Injects GamePlayEndFragment. Its presenter needs GamePlayEndUseCase and therefore the
 * GameResultSource that GameResultSourceImpl provides; GamePlayEndModule adds the ImageHandler,
 * and AppComponent adds what it exposes.
 */
package ru.fenranor.lingo.game_play_end.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment

@ViewScope
@Component(modules = [GamePlayEndModule::class, ProfileBehaviorImpl::class, GameResultSourceImpl::class],
        dependencies = [AppComponent::class])
interface GamePlayEndComponent {
    fun inject(fragment: GamePlayEndFragment)
}
