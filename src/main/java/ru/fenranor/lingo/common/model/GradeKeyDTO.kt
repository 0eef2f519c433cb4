package ru.fenranor.lingo.common.model

import ru.fenranor.lingo.app.dao.Grades

/**
 * What makes a grade one grade: the same language, content, scenario, module and playlist.
 */
data class GradeKeyDTO(
    val language: Long,
    val content: Int,
    val scenario: Int,
    val module: Int,
    val playlist: Long
) {
    /**
     * Copies the five key fields from a Grades row. As a data class, two keys with equal fields
     * are equal and hash alike.
     */
    constructor(grade: Grades) : this(grade._language, grade.content, grade.scenario, grade.module, grade._playlist)
}
