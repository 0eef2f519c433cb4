/*
 * Dagger module that binds GameUserSource to one ProvidedGameUserSource per ViewScope component.
 */
package ru.fenranor.lingo.select_language.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class GameUserSourceImpl {

    @Provides
    @ViewScope
    fun provide(): GameUserSource = ProvidedGameUserSource()
}
