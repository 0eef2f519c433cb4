/*
 * Handles profile actions for the current user. logout resets the stored login state one step at a
 * time and then logs in again. getStatistics collects counts for the current user and dictionary
 * since a timestamp into a StatisticsDTO.
 */
package ru.fenranor.lingo.user_profile

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSource
import ru.fenranor.lingo.game_profile.usecase.ClearAvatarUseCase
import ru.fenranor.lingo.lesson_main.usecase.LessonProgressUseCase
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import ru.fenranor.lingo.user_profile.model.StatisticsDTO
import ru.fenranor.lingo.user_profile.source.DBSlidesCountSource
import ru.fenranor.lingo.user_profile.source.DBStatisticsSource
import rx.Observable

@ViewScope
class UserProfileUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val lessonProgressUseCase: LessonProgressUseCase,
        private val loginUseCase: ControllerLoginUseCase,
        private val clearAvatarUseCase: ClearAvatarUseCase,
        private val preferencesUserSource: PreferencesUserSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val preferencesSocialNetworkSource: PreferencesSocialNetworkSource,
        private val dBStatisticsSource: DBStatisticsSource,
        private val dbSlidesCountSource: DBSlidesCountSource,
        private val preferencesNoLoginGameTokenSource: PreferencesNoLoginGameTokenSource,
        private val premiumLocalSource: PremiumLocalSource
) {

    companion object {
        /**
         * Points equal known slides times this value, e.g. 7 known slides give 70 points.
         */
        const val POINTS_PER_KNOWN_SLIDE = 10
    }

    /**
     * Sets the user and social network ids to -1, empties the no-login game token, clears the
     * avatar, turns premium off and then runs login. concatMap starts each step only after the
     * previous one emits, so a step that emits nothing stops the rest.
     */
    fun logout(): Observable<Unit> = preferencesUserSource.setUserId(-1)
            .concatMap { preferencesSocialNetworkSource.setSocialNetworkId(-1) }
            .concatMap { preferencesNoLoginGameTokenSource.setToken("") }
            .concatMap { clearAvatarUseCase.clearAvatar() }
            .concatMap { premiumLocalSource.setPremium(false) }
            .concatMap { loginUseCase.login() }

    /**
     * Pairs the dictionary id with the user id, which is narrowed to Int and then widened to Long,
     * and zips seven queries scoped to that pair and the timestamp. An empty source yields no
     * statistics. The last source sums the slide counts of the graded playlists one at a time from
     * 0, e.g. 12 and 30 slides give 42. Slides marked with 1 become knownSlidesCount.
     */
    fun getStatistics(timestamp: Int): Observable<StatisticsDTO> = Observable.zip(
            preferencesDictionaryLanguageSource.dictionaryId,
            getDBUserUseCase.getUser().map { it.id.toInt() },
            { dictionary, user -> dictionary.toLong() to user.toLong() }
    ).concatMap { (dictionary, user) ->
        Observable.zip(
                getDBUserUseCase.getUser(),
                dBStatisticsSource.getLessons(user, dictionary, timestamp),
                dBStatisticsSource.getTests(user, dictionary, timestamp),
                dBStatisticsSource.getAverageGrade(user, dictionary, timestamp),
                lessonProgressUseCase.getProgress(),
                dbSlidesCountSource.getMarkedSlidesCount(user, dictionary, 1, timestamp),
                /**
                 * sum slide counts of all graded playlists
                 */
                dbSlidesCountSource.getGradedPlaylists(user, dictionary, timestamp)
                        .concatMap { playlistIdPagesCountMap -> Observable.from(playlistIdPagesCountMap.keys).concatMap { id -> dbSlidesCountSource.getSlidesCount(id, playlistIdPagesCountMap[id]!!) }
                                .reduce(0L, { t1, t2 -> t1 + t2 }) }
        ) { user, lessons, tests, averageGrade, lessonProgress, knownSlidesCount, overallSlidesCount -> StatisticsDTO(knownSlidesCount * POINTS_PER_KNOWN_SLIDE, lessons, tests, lessonProgress, knownSlidesCount, overallSlidesCount, averageGrade, user) }
    }
}
