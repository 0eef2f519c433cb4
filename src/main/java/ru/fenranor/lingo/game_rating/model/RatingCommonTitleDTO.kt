package ru.fenranor.lingo.game_rating.model

/**
 * The header row of a table.
 */
class RatingCommonTitleDTO
