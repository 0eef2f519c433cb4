/*
 * Combines two preference-backed streams into a single flag that tells the view whether content
 * counts as updated. The result is true when the stored flag is set, or when the updating state is
 * absent or differs from 1.
 */
package ru.fenranor.lingo.game_choose_games.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource

import rx.Observable
import rx.functions.Func2

@ViewScope
class IsContentUpdatedUseCase @Inject constructor(
        private val preferencesIsUpdatedSource: PreferencesIsUpdatedSource,
        private val preferencesUpdatingStateSource: PreferencesUpdatingStateSource
) {

    fun isUpdated(): Observable<Boolean> {
        // zip pairs the two sources' emissions by position and stops when either completes. For
        // example, updated=false with state 1 gives false, while updated=false with state 0 or
        // null gives true.
        return Observable.zip(
                preferencesIsUpdatedSource.isUpdated(),
                preferencesUpdatingStateSource.updatingState,
                Func2<Boolean, Int?, Boolean> { updated, updatingState ->
                    // an update still in progress (state 1) means the content is not updated yet
                    updated
                            || updatingState == null
                            || updatingState != 1
                }
        )
    }

}
