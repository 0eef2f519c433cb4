package ru.fenranor.lingo.lesson_statistics_content.injection

import dagger.Module

/**
 * Provides nothing: the fragment's bindings all come from its source modules.
 */
@Module
class LessonStatisticsContentModule
