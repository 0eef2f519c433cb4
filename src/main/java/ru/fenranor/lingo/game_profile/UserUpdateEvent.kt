package ru.fenranor.lingo.game_profile

/**
 * EventBus event: the game user's score or level changed.
 */
class UserUpdateEvent
