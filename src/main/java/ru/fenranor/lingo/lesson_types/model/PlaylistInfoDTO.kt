package ru.fenranor.lingo.lesson_types.model

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.model.Scenarios

/**
 * A playlist with the user's grades: one per brainstorm module (module 1 first) and one per main
 * scenario.
 */
class PlaylistInfoDTO(
        val playListData: DBIO.PlaylistData,
        val brainstormGrades: List<GradesEnum>,
        val mainGrades: Map<Scenarios, GradesEnum>
)
