package ru.fenranor.lingo.lesson_statistics_job.model

/**
 * A finished lesson as GAME_REST.save_lessons takes it: its score, content (LearnContent.i) and
 * playlist.
 */
class SaveLessonDTO(val score: Int, val content: Int, val playlist: Long)
