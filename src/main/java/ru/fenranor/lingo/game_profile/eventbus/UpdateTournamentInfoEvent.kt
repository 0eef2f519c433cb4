package ru.fenranor.lingo.game_profile.eventbus

/**
 * EventBus event: the tournament info (games left, time) should be loaded again.
 */
class UpdateTournamentInfoEvent
