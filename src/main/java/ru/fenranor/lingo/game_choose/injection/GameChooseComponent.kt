/*
 * Dagger component interface in the view scope; it takes the objects its module lacks from
 * AppComponent and is implemented by DaggerGameChooseComponent.
 */
package ru.fenranor.lingo.game_choose.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_choose.GameChooseFragment

@ViewScope
@Component(modules = [GameChooseModule::class], dependencies = [AppComponent::class])
interface GameChooseComponent {
    fun inject(fragment: GameChooseFragment)
}
