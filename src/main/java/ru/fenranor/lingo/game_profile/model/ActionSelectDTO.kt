/*
 * Carries an id and three counters, taken either from a triple in order or from a user's win and
 * loss counts.
 */
package ru.fenranor.lingo.game_profile.model

import kotlin.Triple
import ru.fenranor.lingo.game.game.model.User

class ActionSelectDTO(var id: Int) {
    var first: Int = 0
    var second: Int = 0
    var third: Int = 0

    constructor(id: Int, data: Triple<Int, Int, Int>) : this(id) {
        this.first = data.first
        this.second = data.second
        this.third = data.third
    }

    constructor(id: Int, user: User?) : this(id) {
        // Null counts as zero, so wins 3 and loose 2 give 5, 3, 2.
        this.first = (user?.wins ?: 0) + (user?.loose ?: 0)
        this.second = user?.wins ?: 0
        this.third = user?.loose ?: 0
    }
}
