/*
 * Pairs a display title with a level entity's id and selection flag, copied at construction.
 */
package ru.fenranor.lingo.on_boarding_level.model

class LevelDTO(title: String, entity: LevelEntity) {
    var title = ""
    var id = ""
    var selected = false

    init {
        this.title = title
        this.id = entity.id
        this.selected = entity.selected
    }
}
