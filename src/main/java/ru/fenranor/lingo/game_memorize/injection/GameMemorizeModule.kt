package ru.fenranor.lingo.game_memorize.injection

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartOfflineGameBehavior

/**
 * The behavior that "play again" starts the next memorize game with.
 */
@Module
class GameMemorizeModule {

    /**
     * ViewScope, so one behavior serves every play again within one component. The invite dialog
     * binds the online behavior to the same type.
     */
    @Provides
    @ViewScope
    fun provideStartOfflineGameBehavior(): StartGameBehavior = StartOfflineGameBehavior()
}
