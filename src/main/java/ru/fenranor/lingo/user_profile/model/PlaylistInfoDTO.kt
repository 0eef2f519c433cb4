package ru.fenranor.lingo.user_profile.model

/**
 * A graded playlist: how many of its scenarios are graded, and its content (LearnContent.i).
 */
class PlaylistInfoDTO(var scenarioCount: Int, val content: Int)
