package ru.fenranor.lingo.sign_in.eventbus

/**
 * Posted on the EventBus when the user has signed in, signed up or logged out.
 */
class AuthEvent
