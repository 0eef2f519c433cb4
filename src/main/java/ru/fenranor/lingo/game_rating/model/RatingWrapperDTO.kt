package ru.fenranor.lingo.game_rating.model

/**
 * One row of the rating list; exactly one field is set and decides the row's kind.
 */
class RatingWrapperDTO(
    val common: RatingCommonDTO? = null,
    val commonTitle: RatingCommonTitleDTO? = null,
    val tournament: RatingTournamentDTO? = null,
    val tournamentTitle: RatingTournamentTitleDTO? = null
)
