/*
 * Dagger component built in LessonReportThanksDialog.inject over AppComponent; with an empty
 * module it reaches only what AppComponent exposes.
 */
package ru.fenranor.lingo.lesson_report_thanks_dialog.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_report_thanks_dialog.LessonReportThanksDialog

@ViewScope
@Component(modules = [LessonReportThanksModule::class], dependencies = [AppComponent::class])
interface LessonReportThanksComponent {
    fun inject(dialog: LessonReportThanksDialog)
}
