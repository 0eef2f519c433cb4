/*
 * Builds the data a lesson screen loads at its start and the statistic it reports at its end.
 * getData reads the dictionary and UI language ids, loads the playlist for them, stores the
 * current time in seconds as the lesson start, then adds the slide order. endLesson later reads
 * that stored start time back, together with the learned slide count and the progress percentage
 * from LessonProgressUseCase. getData must therefore run before endLesson for the elapsed time to
 * cover the lesson.
 */
package ru.fenranor.lingo.lesson_main.usecase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_main.model.LessonEndDTO
import ru.fenranor.lingo.lesson_main.model.LessonResult
import ru.fenranor.lingo.lesson_main.model.Statistic
import ru.fenranor.lingo.lesson_main.source.DBSlidesSource
import ru.fenranor.lingo.lesson_main.source.LessonTimeSource
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource

import rx.Observable

@ViewScope
class LessonMainUseCase @Inject constructor(
        private val lessonProgressUseCase: LessonProgressUseCase,
        private val dbSlidesSource: DBSlidesSource,
        private val lessonTimeSource: LessonTimeSource,
        private val preferencesUILanguageSource: PreferencesUILanguageSource,
        private val preferencesSlidesOrderSource: PreferencesSlidesOrderSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource) {
    fun endLesson(content: LearnContent,
                  playlistData: DBIO.PlaylistData,
                  scenario: Scenarios,
                  brainstormModule: Int,
                  playlistId: Long,
                  lessonResult: LessonResult): Observable<LessonEndDTO> {
        val dictLanguage = playlistData.dict_language
        // zip combines the first emission of each of the three sources into one LessonEndDTO, then
        // the next emissions into the next one, and completes as soon as any source completes.
        return Observable.zip(
                dbSlidesSource.getSlidesCount(content, dictLanguage),
                lessonTimeSource.getStartTime(),
                lessonProgressUseCase.getProgress(),
                { slidesLearnedCount, time, percent ->
                    val steps = if (slidesLearnedCount != 0) {
                        // Brainstorm lessons with at least one learned slide count four fewer
                        // steps than the playlist has slides, so 20 slides give 16 steps; every
                        // other case counts all slides.
                        if (scenario == Scenarios.BRAINSTORM) playlistData.slides.size - 4 else playlistData.slides.size
                    } else {
                        playlistData.slides.size
                    }

                    // The duration is the current Unix time in whole seconds minus the start time
                    // that getData stored, so both ends use the same seconds scale.
                    val statistic = Statistic(content,
                            scenario,
                            brainstormModule,
                            playlistId,
                            lessonResult,
                            steps,
                            playlistData.slides.size,
                            percent,
                            (System.currentTimeMillis() / 1000).toInt() - time
                    )
                    LessonEndDTO(statistic)
                })
    }

    fun getData(content: LearnContent, playlistId: Long): Observable<Pair<DBIO.PlaylistData, Int>> {
        // concatMap runs the steps in order, so the start time is written only after the playlist
        // data has loaded. The final pair of playlist and order is emitted 200 ms late.
        return Observable
                .zip<Int, Int, Pair<Int, Int>>(
                        preferencesDictionaryLanguageSource.dictionaryId,
                        preferencesUILanguageSource.languageId,
                        { dictId, uiLangId ->
                            Pair(dictId, uiLangId)
                        })
                .concatMap { (dictId, uiLangId) ->
                    dbSlidesSource.getPlaylistData(content,
                            playlistId,
                            dictId,
                            uiLangId)
                }
                .concatMap { playlistData ->
                    lessonTimeSource.setStartTime((System.currentTimeMillis() / 1000).toInt())
                            .map { _ -> playlistData }
                }
                .concatMap { playlistData ->
                    preferencesSlidesOrderSource.order
                            .map { order -> Pair(playlistData, order) }
                }.delay(200, TimeUnit.MILLISECONDS)
    }
}
