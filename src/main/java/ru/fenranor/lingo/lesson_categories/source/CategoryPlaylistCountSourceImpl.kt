/*
 * Dagger module that binds CategoryPlaylistCountSource to a ProvidedCategoryPlaylistCountSource
 * built on the component's DBClient, once per ViewScope component.
 */
package ru.fenranor.lingo.lesson_categories.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class CategoryPlaylistCountSourceImpl {

    @Provides
    @ViewScope
    fun provide(dbClient: DBClient): CategoryPlaylistCountSource = ProvidedCategoryPlaylistCountSource(dbClient)
}
