package ru.fenranor.lingo.common.model

import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.app.dao.SlidesMarks

/**
 * What makes a mark one mark: the same language, item and scenario of the same content (cards,
 * words and phrases number their items apart, so ids repeat across contents).
 */
data class SyncKeyDTO(
    val language: Long,
    val slide: Long,
    val scenario: Int,
    val content: Int
) {
    /**
     * Both constructors fill the same four fields in the same order, so a Sync and its local mark
     * compare equal.
     */
    constructor(sync: Sync) : this(sync.languageId, sync.slideId, sync.scenario, sync.content)

    constructor(mark: SlidesMarks) : this(mark._language, mark._slide, mark.scenario, mark.content)
}
