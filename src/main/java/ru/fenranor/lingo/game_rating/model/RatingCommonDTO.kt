package ru.fenranor.lingo.game_rating.model

import ru.fenranor.lingo.game.game.model.User

/**
 * A player's place in a table: user_rating the place, match_score the points of the period.
 */
class RatingCommonDTO(val item: User)
