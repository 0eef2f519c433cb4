package ru.fenranor.lingo.lesson_statistics_job.source

import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.lesson_statistics_job.model.SaveLessonDTO
import rx.Observable

/**
 * Uploads a user's grades, lesson rates and slide marks to the app's server, and a lesson's score
 * to the game server (answered by the game user, or null when refused).
 */
interface RestUploadDataSource {
    /**
     * The user id is an Int here, while the other three calls take a Long.
     */
    fun uploadGrades(userId: Int, grades: List<Grades>): Observable<Unit>

    fun uploadRate(userId: Long, balls: Int, timeStop: Int, hash: String, langId: Int): Observable<Unit>

    fun uploadSync(userId: Long, syncs: List<Sync>): Observable<Unit>

    /**
     * The result is a nullable User, and a refused save is meant to come back as null. Subscribers
     * must handle that null rather than expect an error.
     */
    fun uploadLesson(userId: Long, dictId: Int, gameToken: String, dto: SaveLessonDTO): Observable<User?>
}
