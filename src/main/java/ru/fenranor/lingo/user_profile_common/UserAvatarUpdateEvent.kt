package ru.fenranor.lingo.user_profile_common

import java.io.File

/**
 * Posted on the EventBus when a new avatar picture is stored, so every profile header shows it.
 */
class UserAvatarUpdateEvent(val file: File)
