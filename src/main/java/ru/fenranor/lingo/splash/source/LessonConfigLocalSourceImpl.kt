/*
 * Dagger module binding LessonConfigLocalSource to a LessonConfigLocalSourceProvider built around
 * the injected DBClient, one per ViewScope component.
 */
package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.common.clients.greendao.DBClient
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class LessonConfigLocalSourceImpl {

    @Provides
    @ViewScope
    fun provide(dbClient: DBClient): LessonConfigLocalSource = LessonConfigLocalSourceProvider(dbClient)
}
