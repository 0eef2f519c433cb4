/*
 * Dagger component that LessonReportMistakeDialog.inject builds over AppComponent; its module
 * binds nothing, so only what AppComponent exposes is available to the dialog.
 */
package ru.fenranor.lingo.lesson_report_mistake_dialog.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_report_mistake_dialog.LessonReportMistakeDialog

@ViewScope
@Component(modules = [LessonReportMistakeModule::class], dependencies = [AppComponent::class])
interface LessonReportMistakeComponent {
    fun inject(dialog: LessonReportMistakeDialog)
}
