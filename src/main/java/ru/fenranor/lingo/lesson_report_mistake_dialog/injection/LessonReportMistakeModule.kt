package ru.fenranor.lingo.lesson_report_mistake_dialog.injection

import dagger.Module

/**
 * Binds nothing: the dialog needs no objects from the graph.
 */
@Module
class LessonReportMistakeModule
