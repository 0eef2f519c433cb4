package ru.fenranor.lingo.lesson_playlists.model

import ru.fenranor.lingo.app.adapters.GroupInfo

/**
 * The playlists of a category and the interface language id that picks their grade icons; empty
 * when the category has none.
 */
class PlaylistsDTO(val dtos: List<GroupInfo> = emptyList(), val langId: Int = 0)
