/*
 * Builds the game profile's action list and handles the choice of an action. getActions reads the
 * persisted selected id, resets the items with it, and then pairs the items with either the game
 * user or the lesson statistics. selectAction marks the item, persists the id and returns the
 * matching payload for ids 2 and 3. getLessonStats counts marked slides for the current database
 * user's dictionary, once for each of three mark values.
 */
package ru.fenranor.lingo.game_profile.usecase

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.model.ActionSelectDTO
import ru.fenranor.lingo.game_profile.model.ActionsDTO
import ru.fenranor.lingo.game_profile.source.ActionsSource
import ru.fenranor.lingo.game_profile.source.DBMarkedSlideCountSource
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSource
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSource
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable

import javax.inject.Inject

@ViewScope
class GameProfileActionsUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val gameUserSource: GameUserSource,
        private val actionsSource: ActionsSource,
        private val dbMarkedSlideCountSource: DBMarkedSlideCountSource,
        private val preferencesActionSelectSource: PreferencesActionSelectSource,
        private val lessonCategoriesContentSource: LessonCategoriesContentSource
) {

    fun getActions(): Observable<ActionsDTO> = preferencesActionSelectSource.getSelectedItem().concatMap { selectedId ->
        actionsSource.resetItems(selectedId).concatMap {
            // Null and every id other than 3 take the user branch. For example, null or 2 pair the
            // items with the game user, and only 3 pairs them with lesson stats.
            if (selectedId == null || selectedId != 3) {
                // zip emits only after both sources have emitted, and it pairs their emissions by
                // position.
                Observable.zip(
                        actionsSource.getItems(),
                        gameUserSource.getUser(),
                        { items, user -> ActionsDTO(selectedId, items, user) }
                )
            } else {
                Observable.zip(
                        actionsSource.getItems(),
                        getLessonStats(),
                        { items, stats -> ActionsDTO(selectedId, items, stats) }
                )
            }
        }
    }

    fun selectAction(id: Int): Observable<ActionSelectDTO> {
        // For ids 2 and 3, the item is selected and the id is persisted, in that order, before the
        // payload loads. Any other id returns a DTO holding only the id and touches no source.
        return when(id) {
            2 -> {
                actionsSource.selectItem(id).concatMap {
                    preferencesActionSelectSource.updateSelectedItem(id)
                }.concatMap { gameUserSource.getUser() }
                        .map { ActionSelectDTO(id, it)}
            }
            3 -> actionsSource.selectItem(id).concatMap {
                preferencesActionSelectSource.updateSelectedItem(id)
            }.concatMap {
                getLessonStats()
            }.map {
                ActionSelectDTO(id, it)
            }
            else -> Observable.just(ActionSelectDTO(id))
        }
    }


    fun getLessonStats(): Observable<Triple<Int, Int, Int>> {
        // The content and the user are fetched together. The three counts then use the same
        // content, dictionary and user id with mark values 1, 2 and 0, and they fill the Triple in
        // that order as good, flaws and oneTryUntilNext.
        return Observable.zip(lessonCategoriesContentSource.getContent(), getDBUserUseCase.getUser())
        { content, users -> content to users }
                .concatMap { (a, b) ->
                    Observable.zip(
                            dbMarkedSlideCountSource.getSlideCount(a, b.get_dictionary(), 1, b.id),
                            dbMarkedSlideCountSource.getSlideCount(a, b.get_dictionary(), 2, b.id),
                            dbMarkedSlideCountSource.getSlideCount(a, b.get_dictionary(), 0, b.id)
                    ) { good, flaws, oneTryUntilNext -> Triple(good.toInt(), flaws.toInt(), oneTryUntilNext.toInt()) }
                }
    }
}
