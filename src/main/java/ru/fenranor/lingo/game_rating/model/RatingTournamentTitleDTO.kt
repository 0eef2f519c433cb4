package ru.fenranor.lingo.game_rating.model

/**
 * The header row of this week's tournament table.
 */
class RatingTournamentTitleDTO
