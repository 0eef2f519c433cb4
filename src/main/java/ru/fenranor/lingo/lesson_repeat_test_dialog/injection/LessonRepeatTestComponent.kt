/*
 * Dagger component whose inject is called by LessonRepeatTestDialog.inject with AppComponent as
 * its dependency; its module binds nothing, so the graph holds only what AppComponent exposes.
 */
package ru.fenranor.lingo.lesson_repeat_test_dialog.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_repeat_test_dialog.LessonRepeatTestDialog

@ViewScope
@Component(modules = [LessonRepeatTestModule::class], dependencies = [AppComponent::class])
interface LessonRepeatTestComponent {
    fun inject(lessonRepeatTestDialog: LessonRepeatTestDialog)
}
