package ru.fenranor.lingo.user_profile.model

import ru.fenranor.lingo.app.dao.Users

/**
 * The profile statistics: points, graded lessons and tests, the lesson progress (percent), known
 * and overall slides, the average grade (percent) and the user.
 */
class StatisticsDTO(
        val points: Long,
        val lessons: Long,
        val tests: Long,
        val lessonProgress: Float,
        val known: Long,
        val overall: Long,
        val avgGrade: Int,
        val user: Users
)
