package ru.fenranor.lingo.lesson_slides_order.injection

import dagger.Module

/**
 * Binds nothing: the screen's graph is its preference source.
 */
@Module
class LessonSlidesOrderModule
