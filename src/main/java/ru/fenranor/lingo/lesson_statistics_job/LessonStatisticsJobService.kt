/*
 * Runs the lesson statistics upload as a background job. onStartJob reads the content, playlist
 * and score from the job extras into a SaveLessonDTO, injects the use case from the app's Dagger
 * graph, and runs uploadData on the IO scheduler. On success it posts a UserUpdateEvent and
 * finishes without a retry; on error it finishes and asks for a retry. The subscription is kept so
 * that onStopJob and onDestroy can cancel it.
 */
package ru.fenranor.lingo.lesson_statistics_job

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.game_profile.UserUpdateEvent
import ru.fenranor.lingo.lesson_statistics_job.injection.DaggerLessonStatisticsJobComponent
import ru.fenranor.lingo.lesson_statistics_job.model.SaveLessonDTO

import rx.Observer
import rx.Subscription
import rx.schedulers.Schedulers

class LessonStatisticsJobService : JobService() {
    companion object {
        const val TAG = "LessonStatisticsJobService"
        const val LEARN_CONTENT_SAVE_KEY = "LEARN_CONTENT_SAVE_KEY"
        const val PLAYLIST_ID_SAVE_KEY = "PLAYLIST_ID_SAVE_KEY"
        const val SCORE_SAVE_KEY = "SCORE_SAVE_KEY"
    }

    @Inject lateinit var lessonStatisticsJobUseCase: LessonStatisticsJobUseCase

    var sub: Subscription? = null

    override fun onStartJob(job: JobParameters): Boolean {
        // extras!! throws if the job was scheduled without a bundle; a key missing from the bundle
        // reads as 0.
        val learnContentSaveKey = job.extras!!.getInt(LEARN_CONTENT_SAVE_KEY)
        val playlistIdSaveKey = job.extras!!.getLong(PLAYLIST_ID_SAVE_KEY)
        val scoreSaveKey = job.extras!!.getInt(SCORE_SAVE_KEY)

        val saveLessonDTO = SaveLessonDTO(scoreSaveKey, learnContentSaveKey, playlistIdSaveKey)

        // Injection must come before the use case is used, or the lateinit field throws.
        DaggerLessonStatisticsJobComponent
                .builder()
                .appComponent((application as LingoApp).graph)
                .build().inject(this)

        // With observeOn on io, the callbacks, including the EventBus post, run on a background
        // thread.
        sub = lessonStatisticsJobUseCase.uploadData(saveLessonDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Unit> {
                    override fun onError(e: Throwable) {
                        // Ask the dispatcher to retry the job later
                        jobFinished(job, true)
                    }

                    override fun onNext(unit: Unit) = Unit

                    override fun onCompleted() {
                        EventBus.getDefault().post(UserUpdateEvent())
                        jobFinished(job, false)
                    }

                })
        // Returning true tells the dispatcher that work continues asynchronously, so jobFinished
        // must be called later from the observer.
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        sub?.unsubscribe()
        // Returning true asks the dispatcher to reschedule the interrupted job.
        return true
    }

    override fun onDestroy() {
        sub?.unsubscribe()
    }
}
