package ru.fenranor.lingo.game_rating.model

import ru.fenranor.lingo.game.game.model.User

/**
 * A player's place in this week's tournament.
 */
class RatingTournamentDTO(val item: User)
