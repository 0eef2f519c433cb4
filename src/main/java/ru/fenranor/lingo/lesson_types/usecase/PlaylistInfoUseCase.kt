/*
 * Builds the data for a playlist info screen by joining the playlist's content with the current
 * user's grades for it. getPlayListInfo first zips the UI language id, dictionary id and user. It
 * then loads the playlist with those ids. For each loaded playlist, it zips the brainstorm grades
 * with the grades for seven fixed scenarios into one PlaylistInfoDTO. Every step is chained with
 * concatMap, so each stage starts only from what the stage before it emits.
 */
package ru.fenranor.lingo.lesson_types.usecase

import java.util.HashMap

import javax.inject.Inject

import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_types.model.PlaylistInfoDTO
import ru.fenranor.lingo.lesson_types.source.GradeSource
import ru.fenranor.lingo.lesson_types.source.PlaylistInfoSource
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable

@ViewScope
class PlaylistInfoUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val preferencesUILanguageSource: PreferencesUILanguageSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val playlistInfoSource: PlaylistInfoSource,
        private val gradeSource: GradeSource
) {

    /**
     * The number of brainstorm grades is the slide count divided by four and rounded up. For
     * example, 10 slides give 10/4 = 2 plus 1 for the remainder, so 3 grades, while 8 slides give
     * exactly 2. Zip emits a DTO only after both grade streams have emitted.
     */
    fun getPlayListInfo(content: LearnContent, playlistId: Long): Observable<PlaylistInfoDTO> {
        return Observable.zip(
                preferencesUILanguageSource.languageId,
                preferencesDictionaryLanguageSource.dictionaryId,
                getDBUserUseCase.getUser()
        ) { uiLanguageId, dictionaryId, users -> Triple(uiLanguageId, dictionaryId, users) }
                .concatMap { triple ->
                    playlistInfoSource.getPlayListInfo(content, playlistId, triple.second, triple.first)
                            .concatMap { data ->
                                Observable.zip(
                                        getBrainstormGrades(
                                                content,
                                                triple.third,
                                                data.slides.size / 4 + if (data.slides.size % 4 == 0) 0 else 1,
                                                playlistId
                                        ),
                                        getMainGrades(content, triple.third, playlistId)
                                ) { brainstormList, mainGrades ->
                                    PlaylistInfoDTO(
                                            playListData = data,
                                            brainstormGrades = brainstormList,
                                            mainGrades = mainGrades
                                    )
                                }
                            }
                }
    }

    /**
     * Requests BRAINSTORM grades for indices 1 through count, one after another, so the list keeps
     * index order. With count 0 the range is empty and toList emits an empty list. toList emits
     * only once every grade request has completed.
     */
    private fun getBrainstormGrades(
            content: LearnContent,
            user: Users,
            count: Int,
            playlistId: Long,
    ): Observable<List<GradesEnum>> {
        return Observable.range(0, count)
                .concatMap { index ->
                    gradeSource.getGrade(content, Scenarios.BRAINSTORM, index + 1, user, playlistId)
                }.toList()
    }

    /**
     * Fetches the grade of each of seven scenarios with index 0 and zips the first emission of
     * each into a map keyed by scenario.
     */
    private fun getMainGrades(
            content: LearnContent,
            user: Users,
            playlistId: Long,
    ): Observable<Map<Scenarios, GradesEnum>> {
        return Observable.zip(
                gradeSource.getGrade(content, Scenarios.TRUE_FALSE, 0, user, playlistId),
                gradeSource.getGrade(content, Scenarios.SELECT_CARD_4_OTHER_LANG, 0, user, playlistId),
                gradeSource.getGrade(content, Scenarios.SELECT_TRANSLATION_YOU_LANG, 0, user, playlistId),
                gradeSource.getGrade(content, Scenarios.WRITING, 0, user, playlistId),
                gradeSource.getGrade(content, Scenarios.LISTENING_CHOOSE, 0, user, playlistId),
                gradeSource.getGrade(content, Scenarios.LISTENING_WRITE_THE_WORD, 0, user, playlistId),
                gradeSource.getGrade(content, Scenarios.TEST, 0, user, playlistId)
        ) { ge, ge2, ge3, ge4, ge5, ge6, ge7 ->
            val map = HashMap<Scenarios, GradesEnum>()

            // Each key must match the position of its request in the zip above. Reordering one
            // side without the other would file grades under the wrong scenario.
            map.put(Scenarios.TRUE_FALSE, ge)
            map.put(Scenarios.SELECT_CARD_4_OTHER_LANG, ge2)
            map.put(Scenarios.SELECT_TRANSLATION_YOU_LANG, ge3)
            map.put(Scenarios.WRITING, ge4)
            map.put(Scenarios.LISTENING_CHOOSE, ge5)
            map.put(Scenarios.LISTENING_WRITE_THE_WORD, ge6)
            map.put(Scenarios.TEST, ge7)

            map
        }
    }
}
