/*
 * Runs a full content refresh: it marks updating state 3, checks for an update, and if one exists
 * unpacks images from the given zip while fetching playlists, slides, words and phrases
 * concurrently on the io scheduler. The five results are combined into a FullUpdate and written to
 * the database. After that the stored update time, updating state 1 and the updated flag are saved
 * in that order, and the lesson config is refreshed. The emitted ContentUpdateDTO carries the
 * unpack result, 2 when no update is needed, or 3 on failure.
 */
package ru.fenranor.lingo.content_update_job.usecase

import android.net.Uri
import android.util.Log

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.fenranor.lingo.app.api.models.FullUpdate
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_update_job.model.ContentUpdateDTO
import ru.fenranor.lingo.content_update_job.source.DBMakeUpdateSource
import ru.fenranor.lingo.content_update_job.source.DeleteImagesZipSource
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource
import ru.fenranor.lingo.content_update_job.source.RemoteGetPhrasesSource
import ru.fenranor.lingo.content_update_job.source.RemoteGetPlaylistsSource
import ru.fenranor.lingo.content_update_job.source.RemoteGetSlidesSource
import ru.fenranor.lingo.content_update_job.source.RemoteGetWordsSource
import ru.fenranor.lingo.content_update_job.source.UnpackImagesSource
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSource
import ru.fenranor.lingo.splash.usecase.LessonConfigUseCase

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class ContentUpdateUseCase @Inject constructor(
    private val checkContentUpdateUseCase: CheckContentUpdateUseCase,
    private val lessonConfigUseCase: LessonConfigUseCase,

    private val preferencesUpdateTimeSource: PreferencesUpdateTimeSource,
    private val preferencesUpdatedSource: PreferencesUpdatedSource,
    private val deleteImagesZipSource: DeleteImagesZipSource,
    private val unpackImagesSource: UnpackImagesSource,
    private val preferencesUpdatingStateSource: PreferencesUpdatingStateSource,
    private val dbMakeUpdateSource: DBMakeUpdateSource,
    private val remoteGetPhrasesSource: RemoteGetPhrasesSource,
    private val remoteGetPlaylistsSource: RemoteGetPlaylistsSource,
    private val remoteGetSlidesSource: RemoteGetSlidesSource,
    private val remoteGetWordsSource: RemoteGetWordsSource
) {

    /**
     * Each step is chained with concatMap, so the preference writes happen in sequence; a positive
     * status selects the download branch, and zero or below ends with code 2.
     */
    fun updateContent(uri: Uri): Observable<ContentUpdateDTO> = preferencesUpdatingStateSource
            .setUpdatingState(3)
            .concatMap { checkContentUpdateUseCase.checkContentUpdate() }
            .concatMap { status ->
                if (status.status > 0) {
                    // Unpacks the zip at uri, then deletes it by path and passes the unpack result
                    // on; a null uri.path makes the !! throw, which ends in code 3.
                    val unpackImage = unpackImagesSource
                            .unpackImages(uri)
                            .concatMap{ deleteImagesZipSource.deleteImagesZip(uri.path!!).map { _ -> it } }
                            .subscribeOn(Schedulers.io())

                    // zip waits for one item from each of the five sources, each subscribed on io
                    // so they run concurrently, and errors if any of them errors; the four remote
                    // fetches each get a 30-second timeout and up to three retries. The unpack
                    // result is paired with a FullUpdate stamped with status.latest.
                    val result = Observable.zip(unpackImage,
                            remoteGetPlaylistsSource
                                    .getJson()
                                    .timeout(30, TimeUnit.SECONDS)
                                    .retry(3)
                                    .subscribeOn(Schedulers.io()),
                            remoteGetSlidesSource
                                    .getJson()
                                    .timeout(30, TimeUnit.SECONDS)
                                    .retry(3)
                                    .subscribeOn(Schedulers.io()),
                            remoteGetWordsSource
                                    .getJson()
                                    .timeout(30, TimeUnit.SECONDS)
                                    .retry(3)
                                    .subscribeOn(Schedulers.io()),
                            remoteGetPhrasesSource
                                    .getJson()
                                    .timeout(30, TimeUnit.SECONDS)
                                    .retry(3)
                                    .subscribeOn(Schedulers.io())) { b, playlists, slides, words, phrases -> b to FullUpdate(status.latest, playlists, slides, words, phrases) }
                            .observeOn(Schedulers.io())
                            .concatMap { pair -> dbMakeUpdateSource
                                    .update(pair.second)
                                    .concatMap {
                                        // The time is saved only after the database write
                                        // succeeds, so a failed write keeps the previous stored
                                        // time.
                                        preferencesUpdateTimeSource.setUpdateTime(pair.second.timestamp)
                                    }
                                    .concatMap {
                                        // Ends the state 3 set at the start; the no-update and
                                        // error paths write the same value 1.
                                        preferencesUpdatingStateSource.setUpdatingState(1)
                                    }
                                    .concatMap {
                                        preferencesUpdatedSource.setUpdated(true)
                                    }
                                    .map { _ ->
                                        ContentUpdateDTO(pair.first)
                                    }
                            }
                            .concatMap {
                                // Lesson config is refreshed only after all the writes; its result
                                // is dropped so the DTO from the previous step is emitted.
                                lessonConfigUseCase
                                        .refreshLessonConfig()
                                        .map { _ -> it }
                            }
                    result
                } else {
                    // No update: state goes back to 1 and code 2 is reported, leaving the images,
                    // the zip and the database untouched.
                    preferencesUpdatingStateSource
                            .setUpdatingState(1)
                            .map {
                                ContentUpdateDTO(2)
                            }
                }
            }
            .onErrorResumeNext { e ->
                Log.e(ContentUpdateUseCase::class.java.simpleName, "updateContent", e)
                // Any error in the chain, including a timeout after all retries, is logged and
                // replaced by state 1 and a single code 3 DTO; only a failure of this state write
                // still reaches the subscriber.
                preferencesUpdatingStateSource
                        .setUpdatingState(1)
                        .map { ContentUpdateDTO(3) }
            }

}
