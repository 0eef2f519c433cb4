/*
 * Builds display items from stored level entities, titling each by its id from string resources,
 * and emits them as one list.
 */
package ru.fenranor.lingo.on_boarding_level.source

import android.content.Context
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage
import ru.fenranor.lingo.on_boarding_level.model.LevelDTO
import ru.fenranor.lingo.on_boarding_level.model.LevelEntity
import rx.Observable

class ProvidedOnBoardingLevelsGetSource(
    private val onboardingLevelsStorage: OnboardingLevelsStorage,
    private val context: Context
) :
    OnBoardingLevelsGetSource {

    override fun getLevels(): Observable<List<LevelDTO>> {
        // toList emits one list in storage order, empty when storage has no levels; ids outside
        // "1" to "6" get the linguist title.
        return Observable
            .from(onboardingLevelsStorage.getLevels())
            .concatMap { entity: LevelEntity ->
                val title = when (entity.id) {
                    "1" -> context.getString(R.string.novice)
                    "2" -> context.getString(R.string.beginner)
                    "3" -> context.getString(R.string.intermediate)
                    "4" -> context.getString(R.string.confident)
                    "5" -> context.getString(R.string.advanced)
                    "6" -> context.getString(R.string.expert)
                    else -> context.getString(R.string.linguist)
                }
                // For example, id "2" with selected true gives a LevelDTO with the beginner title,
                // id "2" and selected true.
                Observable.just(title).map { LevelDTO(it, entity) }
            }
            .toList()
    }

}
