/*
 * Declares the ViewScope Dagger component for GameChooseGamesFragment, with three source modules,
 * AppComponent as a dependency and inject as its one method. DaggerGameChooseGamesComponent
 * implements it. Any scoped provider in its modules must also use ViewScope.
 */
package ru.fenranor.lingo.game_choose_games.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl
import ru.fenranor.lingo.game_choose_games.GameChooseGamesFragment
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl

@ViewScope
@Component(modules = [
    PreferencesIsUpdatedSourceImpl::class,
    PreferencesUpdatingStateSourceImpl::class,
    ServerClientSourceImpl::class
], dependencies = [AppComponent::class])
interface GameChooseGamesComponent {
    fun inject(fragment: GameChooseGamesFragment)
}
