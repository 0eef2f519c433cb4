package ru.fenranor.lingo.radio_dialog.model

/**
 * A radio station or a video: its name, format (shown under the name), link to play, and the
 * dictionary language it is in. state is the play button's: 0 stopped, 1 playing, other loading.
 */
class RadioVideoDTO(val name: String, val format: String, val link: String, val languages_id: Int) {
    /**
     * Kept on the item so a row rebound after scrolling shows its current state; a new list starts
     * every item at 0.
     */
    var state = 0
}
