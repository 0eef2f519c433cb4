package ru.fenranor.lingo.lesson_statistics_job.injection

import dagger.Module

/**
 * Provides nothing: the job's bindings all come from its source modules.
 */
@Module
class LessonStatisticsJobModule
