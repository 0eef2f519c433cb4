/*
 * Holds a level's id and a mutable selected flag.
 */
package ru.fenranor.lingo.on_boarding_level.model

class LevelEntity(id: String, selected: Boolean) {
    var id = ""
    var selected = false

    init {
        this.id = id
        this.selected = selected
    }
}
