/*
 * Dagger module that builds LessonCategoriesContentSource as a
 * ProvidedLessonCategoriesContentSource over the LessonCategoriesContentStorage taken from the
 * graph.
 */
package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class LessonCategoriesContentSourceImpl {

    @Provides
    @ViewScope
    fun provide(lessonCategoriesContentStorage: LessonCategoriesContentStorage): LessonCategoriesContentSource =
        ProvidedLessonCategoriesContentSource(lessonCategoriesContentStorage)
}
