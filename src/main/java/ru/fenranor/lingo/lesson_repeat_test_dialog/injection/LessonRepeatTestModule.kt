package ru.fenranor.lingo.lesson_repeat_test_dialog.injection

import dagger.Module

/**
 * Provides nothing: the dialog injects nothing.
 */
@Module
class LessonRepeatTestModule
