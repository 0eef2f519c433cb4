package ru.fenranor.lingo.sign_in.eventbus

/**
 * Posted when the user has signed in.
 */
class AuthEvent
