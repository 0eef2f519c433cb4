package ru.fenranor.lingo.lesson_report_thanks_dialog.injection

import dagger.Module

/**
 * Binds nothing: the dialog needs no objects from the graph.
 */
@Module
class LessonReportThanksModule
