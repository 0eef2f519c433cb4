package ru.fenranor.lingo.common.view.behaviors

/**
 * Module giving the ProfileBehavior; see provideBehavior.
 */
class ProfileBehaviorImpl
