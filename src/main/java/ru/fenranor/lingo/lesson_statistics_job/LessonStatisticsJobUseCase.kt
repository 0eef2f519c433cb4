/*
 * Uploads locally stored learning progress to a REST backend and then marks or updates the
 * matching local records. uploadData chains four private steps with concatMap, so each step
 * subscribes only after the previous one has emitted. Grades, lesson stats, sync records and the
 * finished lesson each read from a database or preferences source, call RestUploadDataSource, and
 * write results back. Step errors are gathered in one local variable and re-raised only at the
 * end.
 */
package ru.fenranor.lingo.lesson_statistics_job

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSource
import ru.fenranor.lingo.lesson_statistics.source.DBStatSource
import ru.fenranor.lingo.lesson_statistics.source.DBSyncSource
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSource
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSource
import ru.fenranor.lingo.lesson_statistics_job.model.SaveLessonDTO
import ru.fenranor.lingo.lesson_statistics_job.source.RestUploadDataSource
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class LessonStatisticsJobUseCase @Inject constructor(private val getDBUserUseCase: GetDBUserUseCase,
                                                          private val mutateGradeSource: MutateGradeSource,
                                                          private val mutateSyncSource: MutateSyncSource,
                                                          private val dbGradeSource: DBGradeSource,
                                                          private val dbStatSource: DBStatSource,
                                                          private val dbSyncSource: DBSyncSource,
                                                          private val gameUserSource: GameUserSource,
                                                          private val preferencesSyncTimeSource: PreferencesSyncTimeSource,
                                                          private val restUploadDataSource: RestUploadDataSource,
                                                          private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource) {

    /**
     * Runs four uploads one after another: grades, lesson stats, sync settings, then the lesson
     * itself. Each step holds back its own error, so a failed step never stops the ones after it;
     * each step emits exactly once, so every later step runs once. A failed step fails the whole
     * upload once all have run, so the job is tried again.
     */
    fun uploadData(dto: SaveLessonDTO): Observable<Unit> = Observable.defer {
        // Observable.defer creates this variable anew on each subscription, so a resubscribed
        // upload starts without the error from an earlier run.
        var failure: Throwable? = null
        uploadResults()
                .onErrorReturn { failure = it }
                .concatMap { uploadLessonStat().onErrorReturn { failure = it } }
                .concatMap { uploadSettings().onErrorReturn { failure = it } }
                .concatMap { uploadLessonData(dto).onErrorReturn { failure = it } }
                .concatMap { failure?.let { Observable.error<Unit>(it) } ?: Observable.just(Unit) }
    }

    /**
     * Grades are sent to the server as one batch, and each grade passes through onUploaded and is
     * saved locally only after that request succeeds. The user is fetched a second time to get the
     * id, converted to Int for the request. observeOn moves the next step of uploadData onto the
     * io scheduler.
     */
    private fun uploadResults(): Observable<Unit> {
        return getDBUserUseCase.getUser()
                .concatMap { dbGradeSource.getGradesForUpload(it.id) }
                .concatMap { mutateGradeSource.validate(it) }
                .concatMap { grades -> getDBUserUseCase.getUser().concatMap { restUploadDataSource.uploadGrades(it.id.toInt(), grades) }.map { grades } }
                .concatMap { Observable.from(it) }
                .concatMap { mutateGradeSource.onUploaded(it) }
                .concatMap { dbGradeSource.blindSaveGrade(it) }
                .toList()
                .map { Unit }
                .observeOn(Schedulers.io())
    }

    /**
     * Each stat is uploaded on its own and flagged uploaded = 1 only after its request succeeds.
     * Collecting with toList makes the step emit exactly one Unit, even when there are no stats.
     */
    private fun uploadLessonStat(): Observable<Unit> {
        return dbStatSource.getStatForUpload()
                .concatMap { Observable.from(it) }
                .concatMap { lessonsStats ->
                    restUploadDataSource.uploadRate(lessonsStats.get_user(), lessonsStats.balls,
                            lessonsStats.timeStop, lessonsStats.hash(), lessonsStats.get_language().toInt())
                            .doOnNext { lessonsStats.uploaded = 1 }
                            .concatMap { dbStatSource.saveLessonStat(lessonsStats) }
                }
                .toList()
                .map { Unit }
                .observeOn(Schedulers.io())
    }

    private fun uploadSettings(): Observable<Unit> {
        return getDBUserUseCase.getUser()
                .map { it.id }
                .concatMap { userId ->
                    preferencesSyncTimeSource.getUserSyncTime(userId)
                            .concatMap {
                                // Syncs are loaded for the user from the stored sync time. For 25
                                // syncs the batches are 10, 10 and 5. A list of 10 or fewer,
                                // including an empty one, goes out as a single request. After each
                                // successful batch, the stored sync time is set to the current
                                // Unix time in seconds.
                                dbSyncSource
                                        .getSyncs(userId, it)
                                        .concatMap { syncs -> mutateSyncSource.mutate(syncs) }
                                        // syncs are uploaded in batches of at most 10
                                        .concatMap { list -> if (list.size <= 10) Observable.just(list) else Observable.from(list.chunked(10)) }
                                        .concatMap { syncs ->
                                            restUploadDataSource
                                                    .uploadSync(userId, syncs)
                                        }
                                        .concatMap { preferencesSyncTimeSource.setUserSyncTime(userId, (System.currentTimeMillis() / 1000).toInt()) }
                            }
                }
                .toList()
                .map { Unit }
                .observeOn(Schedulers.io())
    }

    private fun uploadLessonData(dto: SaveLessonDTO): Observable<Unit> {

        // zip pairs the first user id, dictionary id and game token into one triple, which is
        // needed before the lesson can be sent.
        return Observable.zip<Long, Int, String, Triple<Long, Int, String>>(getDBUserUseCase.getUser()
                .map { it.id },
                preferencesDictionaryLanguageSource
                        .getDictionaryId(),
                gameUserSource
                        .getGameToken(),
                { id, language, token -> Triple(id, language, token) })
                .concatMap { triple ->
                    restUploadDataSource.uploadLesson(triple.first, triple.second, triple.third, dto)
                            .concatMap {
                                // The local game user's level and total score change only when the
                                // response carries a game level and echoes the token that was
                                // sent. Otherwise the step just emits Unit.
                                if (it?.game_level != null &&
                                        it.game_token == triple.third) gameUserSource.updateUser(it!!.game_level!!, it!!.total_score!!)
                                else Observable.just(Unit)
                            }
                }
    }

}
