/*
 * Declares the Dagger component that injects GameProfileStatsFragment. It reads bindings from
 * AppComponent and from a module that provides nothing, and its ViewScope objects live as long as
 * each component instance.
 */
package ru.fenranor.lingo.game_profile_stats.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile_stats.GameProfileStatsFragment

@ViewScope
@Component(modules = [GameProfileStatsModule::class], dependencies = [AppComponent::class])
interface GameProfileStatsComponent {
    fun inject(fragment: GameProfileStatsFragment)
}
