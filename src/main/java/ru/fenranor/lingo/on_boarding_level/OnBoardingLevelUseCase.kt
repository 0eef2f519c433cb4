/*
 * Provides the on-boarding level screen's data operations: reading the levels, storing a chosen
 * level, and confirming that choice. Confirming runs a fixed sequence over several sources and
 * returns the chosen level id.
 */
package ru.fenranor.lingo.on_boarding_level

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSource
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsConfigSource
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsGetSource
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsSelectSource
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSource

@ViewScope
class OnBoardingLevelUseCase @Inject constructor(private val onBoardingLevelsGetSource: OnBoardingLevelsGetSource,
                                                 private val onBoardingLevelsSelectSource: OnBoardingLevelsSelectSource,
                                                 private val onBoardingLevelsConfigSource: OnBoardingLevelsConfigSource,
                                                 private val preferencesActionSelectSource: PreferencesActionSelectSource,
                                                 private val onBoardingPassedSource: OnBoardingPassedSource) {

    companion object {
        const val GAME_VALUE = "game"
        const val LESSONS_VALUE = "lessons"
    }

    fun getLevels() = onBoardingLevelsGetSource.getLevels()

    fun selectLevel(id: String) = onBoardingLevelsSelectSource.select(id)

    /**
     * Each step is chained with concatMap, so it starts only after the previous one emits. The
     * steps are: read the selected id, look up its page, update the preference item, mark
     * on-boarding as passed, then emit the original id. For example, a page of "lessons" stores 3,
     * while a failed lookup falls back to "game" and stores 2.
     */
    fun getSelectedLevel() = onBoardingLevelsSelectSource.getSelected()
            .concatMap { levelId ->
                onBoardingLevelsConfigSource.getGameProfileItem(levelId)
                        .onErrorReturn { GAME_VALUE }
                        .concatMap {pageId ->
                            if (pageId == LESSONS_VALUE) preferencesActionSelectSource.updateSelectedItem(3) else preferencesActionSelectSource.updateSelectedItem(2)
                        }
                        .concatMap { onBoardingPassedSource.updatePassed() }
                        .map { levelId }
            }
}
