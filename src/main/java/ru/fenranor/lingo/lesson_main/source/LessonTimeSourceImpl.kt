/*
 * Dagger module that binds LessonTimeSource to a new ProvidedLessonTimeSource, kept once per
 * ViewScope component.
 */
package ru.fenranor.lingo.lesson_main.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class LessonTimeSourceImpl {

    @Provides
    @ViewScope
    fun provide(): LessonTimeSource = ProvidedLessonTimeSource()
}
