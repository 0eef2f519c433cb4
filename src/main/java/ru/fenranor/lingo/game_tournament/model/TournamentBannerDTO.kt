package ru.fenranor.lingo.game_tournament.model

/**
 * A tournament banner: the URI of its picture.
 */
class TournamentBannerDTO(val file: String)
