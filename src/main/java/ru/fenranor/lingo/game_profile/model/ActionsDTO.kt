/*
 * Bundles the action list with the selected id and the same three counters as ActionSelectDTO,
 * filled either from a triple or from a user's wins and loose.
 */
package ru.fenranor.lingo.game_profile.model

import kotlin.Triple
import kotlin.collections.emptyList
import ru.fenranor.lingo.game.game.model.User

class ActionsDTO {
    var items: List<ActionDTO> = emptyList()
    var selected: Int
    var first: Int = 0
    var second: Int = 0
    var third: Int = 0

    constructor(selected: Int, items: List<ActionDTO>, data: Triple<Int, Int, Int>) {
        this.items = items
        this.selected = selected
        this.first = data.first
        this.second = data.second
        this.third = data.third
    }

    constructor(selected: Int, items: List<ActionDTO>, user: User?) {
        this.items = items
        this.selected = selected
        // The first counter is wins plus loose, and each value is zero when the user or that count
        // is null.
        this.first = (user?.wins ?: 0) + (user?.loose ?: 0)
        this.second = user?.wins ?: 0
        this.third = user?.loose ?: 0
    }
}
