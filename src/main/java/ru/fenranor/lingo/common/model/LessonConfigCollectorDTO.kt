package ru.fenranor.lingo.common.model

/**
 * Gathers the entries of a lesson config into the paid and free category and playlist ids.
 */
class LessonConfigCollectorDTO {
    val paidCategories = ArrayList<Int>()
    val freeCategories = ArrayList<Int>()
    val paidPlaylists = ArrayList<Int>()
    val freePlaylists = ArrayList<Int>()

    /**
     * Null ids are skipped, duplicates are kept, and each list keeps the order in which entries
     * were collected.
     */
    fun collect(entry: LessonConfigMapDTO) {
        entry.categoryIdPaid?.let { paidCategories.add(it) }
        entry.categoryIdFree?.let { freeCategories.add(it) }
        entry.playlistIdPaid?.let { paidPlaylists.add(it) }
        entry.playlistIdFree?.let { freePlaylists.add(it) }
    }
}
