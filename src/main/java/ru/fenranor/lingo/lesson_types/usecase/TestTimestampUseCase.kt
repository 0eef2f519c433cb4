/*
 * Gets the TEST scenario timestamp for a playlist, scoped to the current user's dictionary and id,
 * which are read from the user first.
 */
package ru.fenranor.lingo.lesson_types.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_types.source.TestTimestampSource
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable

@ViewScope
class TestTimestampUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val testTimestampSource: TestTimestampSource
) {

    fun getTestTimestamp(content: LearnContent, playlistId: Long): Observable<Int> {
        // The source call waits for the user to be emitted, because it needs both the user's
        // dictionary and the user's id.
        return getDBUserUseCase.getUser().concatMap { users ->
            testTimestampSource.getTimestamp(
                    users.get_dictionary(),
                    users.id,
                    content,
                    playlistId,
                    Scenarios.TEST
            )
        }
    }
}
