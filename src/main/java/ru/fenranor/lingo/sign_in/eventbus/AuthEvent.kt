package ru.fenranor.lingo.sign_in.eventbus

/**
 * Posted on the EventBus when the user has signed in or signed up.
 */
class AuthEvent
