package ru.fenranor.lingo.lesson_content.injection

import dagger.Module

/**
 * Binds nothing: the choice screen needs no objects from the graph.
 */
@Module
class LessonContentModule
