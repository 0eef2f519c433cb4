/*
 * Dagger module that builds ProvidedLessonTypesCountSource over the DBClient from the graph,
 * reused within one ViewScope component.
 */
package ru.fenranor.lingo.lesson_main.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class LessonTypesCountSourceImpl {

    @Provides
    @ViewScope
    fun provide(dbClient: DBClient): LessonTypesCountSource = ProvidedLessonTypesCountSource(dbClient)
}
