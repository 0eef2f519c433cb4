package ru.fenranor.lingo.game_play.injection

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartOnlineGameBehavior

/**
 * The behavior that "play again" starts the next online game with.
 */
@Module
class GamePlayModule {

    /**
     * ViewScope keeps one behavior for each component instance.
     */
    @Provides
    @ViewScope
    fun provideStartOnlineGameBehavior(): StartGameBehavior = StartOnlineGameBehavior()
}
