package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game_profile.model.ActionDTO
import rx.Observable

/**
 * The hub's nine actions and which of them is selected.
 */
interface ActionsSource {
    fun getItems(): Observable<List<ActionDTO>>

    fun resetItems(selectedId: Int): Observable<Unit>

    /**
     * id is an ActionDTO id, in the form getItems reports it.
     */
    fun selectItem(id: Int): Observable<Unit>
}
