package ru.fenranor.lingo.common.clients.storage

import ru.fenranor.lingo.on_boarding_level.model.LevelEntity

/**
 * The onboarding levels, "1" (novice) to "7" (linguist), none selected at first.
 */
class OnboardingLevelsStorage {

    /**
     * Built once per storage, so every caller gets the same list and entries.
     */
    private val levels = (1..7).map { LevelEntity(it.toString(), false) }

    fun getLevels(): List<LevelEntity> = levels
}
