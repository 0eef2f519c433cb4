/*
 * Dagger module binding ActionsSource to a new ProvidedActionsSource inside the view scope.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class ActionsSourceImpl {

    @Provides
    @ViewScope
    fun provide(): ActionsSource = ProvidedActionsSource()
}
