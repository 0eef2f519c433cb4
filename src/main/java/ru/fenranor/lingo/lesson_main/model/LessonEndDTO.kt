package ru.fenranor.lingo.lesson_main.model

/**
 * A finished lesson, as the statistics screen takes it.
 */
data class LessonEndDTO(val statistic: Statistic)
