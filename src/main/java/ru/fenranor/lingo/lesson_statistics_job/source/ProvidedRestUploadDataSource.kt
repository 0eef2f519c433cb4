/*
 * Sends grades, rate results, sync records and finished lessons to the server through the REST
 * singletons. Each list or DTO is turned into a JSON string before it is sent. Upload results are
 * mapped to Unit, so callers learn only whether the call succeeded or failed.
 */
package ru.fenranor.lingo.lesson_statistics_job.source

import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.app.api.REST
import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.lesson_statistics_job.model.SaveLessonDTO
import rx.Observable

class ProvidedRestUploadDataSource : RestUploadDataSource {
    override fun uploadGrades(userId: Int, grades: List<Grades>): Observable<Unit> {
        // Grades are serialized with Utils.gson, while the other methods use
        // REST.getInstance().gson.
        return REST.getInstance().certificate.save_grades(userId, Utils.gson.toJson(grades)).map {  }
    }

    override fun uploadRate(userId: Long, balls: Int, timeStop: Int, hash: String, langId: Int): Observable<Unit> {
        return REST.getInstance().rate.uploadRate(userId, balls, timeStop, hash, langId).map {}
    }

    override fun uploadSync(userId: Long, syncs: List<Sync>): Observable<Unit> {
        return REST.getInstance().login.save_sync(userId, REST.getInstance().gson.toJson(syncs)).map {  }
    }

    /**
     * A single lesson DTO is wrapped in a one-element list before it is serialized. The server
     * user comes back only when status is 1 and data is present; any other reply emits null, which
     * RxJava 1 allows.
     */
    override fun uploadLesson(userId: Long, dictId: Int, gameToken: String, dto: SaveLessonDTO): Observable<User?>
        = GAME_REST.getInstance().save_lessons(userId, dictId, gameToken, REST.getInstance().gson.toJson(arrayListOf(dto)))
            .map {
                if (it.status == 1 && it.data != null)
                    it.data
                else
                    null
            }
}
