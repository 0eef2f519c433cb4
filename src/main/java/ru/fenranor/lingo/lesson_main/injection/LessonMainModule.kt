package ru.fenranor.lingo.lesson_main.injection

import dagger.Module

/**
 * Binds nothing: the lesson screen's graph is its sources.
 */
@Module
class LessonMainModule
