package ru.fenranor.lingo.on_boarding_level.model

/**
 * The remote config's level_to_main_screen: the game-profile item ("game" or "lessons") each
 * level leads to.
 */
class ConfigDTO {
    /**
     * Filled by JSON parsing. A level absent from the config stays as the empty string.
     */
    var novice = ""
    var beginner = ""
    var intermediate = ""
    var confident = ""
    var advanced = ""
    var expert = ""
    var liguist = ""
}
