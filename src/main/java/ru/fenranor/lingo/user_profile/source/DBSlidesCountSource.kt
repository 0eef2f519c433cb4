package ru.fenranor.lingo.user_profile.source

import ru.fenranor.lingo.user_profile.model.PlaylistInfoDTO
import rx.Observable

/**
 * Slide counts of the profile statistics, for a user and dictionary from a time (seconds) on.
 */
interface DBSlidesCountSource {
    /**
     * Counts only the slides with the given mark. Like the other calls, timestamp bounds the count
     * from that second on.
     */
    fun getMarkedSlidesCount(userId: Long, dictId: Long, mark: Int, timestamp: Int): Observable<Long>

    /** The graded playlists by id, each with its content and its count of graded scenarios. */
    fun getGradedPlaylists(userId: Long, dictId: Long, timestamp: Int): Observable<HashMap<Long, PlaylistInfoDTO>>

    /** The playlist's slides times its graded scenarios. */
    fun getSlidesCount(playlsitId: Long, dto: PlaylistInfoDTO): Observable<Long>
}
