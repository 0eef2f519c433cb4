package ru.fenranor.lingo.game_profile

/**
 * Posted on the EventBus when the game user's data changed on the server (a lesson score was
 * saved), so the profile views load it again.
 */
class UserUpdateEvent
