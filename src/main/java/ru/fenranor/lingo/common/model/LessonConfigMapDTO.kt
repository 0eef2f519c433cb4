package ru.fenranor.lingo.common.model

/**
 * One entry of a lesson config: a category or playlist id, marked paid or free by the field it is
 * in.
 */
data class LessonConfigMapDTO(
        val categoryIdPaid: Int? = null,
        val categoryIdFree: Int? = null,
        val playlistIdPaid: Int? = null,
        val playlistIdFree: Int? = null
)
