/*
 * Runs the app's startup sequence as one RxJava chain and turns it into a SplashChainDTO whose
 * first field picks the route: 1, 2 or 3. runSplashChain clears the image cache, marks a first run
 * when the slides count is zero, waits two seconds and reads the first-run flag and remind time.
 * It then unpacks the zip if needed and takes a first-run branch that seeds the user ids, database
 * and UI language, or a returning branch that checks onboarding. Both branches call initialChecks,
 * and each path ends by refreshing the lesson config, passing the DTO through unchanged.
 */
package ru.fenranor.lingo.splash.usecase

import android.util.Log
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSource
import ru.fenranor.lingo.remind.source.PreferencesRemindSource
import ru.fenranor.lingo.splash.model.SplashChainDTO
import ru.fenranor.lingo.splash.source.ClearImageCacheSource
import ru.fenranor.lingo.splash.source.DBLanguagesSource
import ru.fenranor.lingo.splash.source.FirstRunSource
import ru.fenranor.lingo.splash.source.InitDBSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSource
import ru.fenranor.lingo.splash.source.PreferencesUserSource
import ru.fenranor.lingo.splash.source.SlidesCountSource
import ru.fenranor.lingo.splash.source.UnpackZipSource
import ru.fenranor.lingo.splash.source.UnpackZipStatusSource
import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class SplashUseCase @Inject
/**
 * curLanguage is compared with the toISO3 result of each database language in the first-run branch
 * to pick the initial UI language.
 */
constructor(private val lessonConfigUseCase: LessonConfigUseCase,
            private val controllerLoginUseCase: ControllerLoginUseCase,
            private val premiumUseCase: PremiumUseCase,
            private val updateStatisticsUseCase: UpdateStatisticsUseCase,
            private val firstRunSource: FirstRunSource,
            private val slidesCountSource: SlidesCountSource,
            private val preferencesUpdatedSource: PreferencesUpdatedSource,
            private val preferencesUserSource: PreferencesUserSource,
            private val unpackZipSource: UnpackZipSource,
            private val unpackZipStatusSource: UnpackZipStatusSource,
            private val initDBSource: InitDBSource,
            private val DBLanguagesSource: DBLanguagesSource,
            private val preferencesUiLanguageSource: PreferencesUILanguageSource,
            private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
            private val preferencesRemindSource: PreferencesRemindSource,
            private val onBoardingPassedSource: OnBoardingPassedSource,
            private val clearImageCacheSource: ClearImageCacheSource,
            @Named("current_locale_language")
            private val  curLanguage: String)
{

    // Result states: 1 - first run, 2 - onboarding not passed, 3 - onboarding passed
    fun runSplashChain(): Observable<SplashChainDTO> {
        // Every step uses concatMap, so each source starts only after the previous one emits, and
        // an empty source stops every step after it.
        return clearImageCacheSource.clearImageCache()
                .concatMap { slidesCountSource.getSlidesCount() }
                .concatMap {
                    // A slides count of exactly zero turns the first-run flag on and the updated
                    // flag off before that flag is read back further down.
                    if (it == 0L) {
                        firstRunSource.setFirstRun(true)
                                .concatMap { preferencesUpdatedSource.setUpdated(false) }
                    } else {
                        // Emitting a single Unit keeps the chain going; an empty Observable here
                        // would skip the timer and every later step.
                        Observable.just(Unit)
                    }
                }
                .concatMap { Observable.timer(2, TimeUnit.SECONDS) }
                .concatMap { Observable.zip(firstRunSource.isFirstRun(),
                        preferencesRemindSource.getRemindHours(),
                        preferencesRemindSource.getRemindMinutes(),
                        { isFirstRun: Boolean, remindHours: Int, remindMinutes: Int ->
                            Triple(isFirstRun, remindHours, remindMinutes)
                        }) }
                .concatMap { data -> unpackZipStatusSource.isUnpackNeeded()
                        .concatMap {
                            // setUnpackDone is chained after unpackZip, so the status is recorded
                            // only once the unpack has emitted; this part is subscribed on the io
                            // scheduler.
                            return@concatMap if (it) {
                                unpackZipSource.unpackZip().concatMap { unpackZipStatusSource.setUnpackDone() }
                            } else {
                                Observable.just(Unit)
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .concatMap {
                            // data is the zipped Triple: first is the first-run flag, and second
                            // and third are the remind hours and minutes copied into every DTO.
                            return@concatMap if (data.first) {
                                // zip waits for both user-id writes and the database init, then
                                // first run is cleared; languages are emitted one by one with
                                // their ISO3 code, and takeFirst stops at the first pair whose
                                // code equals curLanguage, whose id becomes the UI language.
                                Observable.zip(preferencesUserSource.setUserId(-1),
                                        preferencesUserSource.setDefaultUserId(-1),
                                        initDBSource.initDB().subscribeOn(Schedulers.io()),
                                        { _, _, _ -> Unit })
                                        .concatMap { firstRunSource.setFirstRun(false) }
                                        .concatMap { DBLanguagesSource.getAllLanguages() }
                                        .concatMap { Observable.from(it) }
                                        .concatMap { language ->
                                            DBLanguagesSource.toISO3(language)
                                                    .map { Pair(language, it) }
                                        }
                                        .takeFirst { curLanguage == it.second }
                                        .concatMap { preferencesUiLanguageSource.setLanguage(it.first.get_id().toInt()) }
                                        .concatMap {
                                            // For example, if the third language's ISO3 code
                                            // matches, its id is stored and the DTO gets the UI
                                            // and dictionary codes read back. If no language
                                            // matches, takeFirst completes empty and switchIfEmpty
                                            // builds a state-1 DTO with only the dictionary code.
                                            Observable.zip(preferencesUiLanguageSource.getLanguageCode(),
                                                    preferencesDictionaryLanguageSource.getDictionaryCode(),
                                                    { uiCode, dictCode -> SplashChainDTO(1, data.second, data.third, uiCode, dictCode) })
                                        }
                                        .switchIfEmpty(preferencesDictionaryLanguageSource.getDictionaryCode()
                                                .map { SplashChainDTO(1, data.second, data.third, dictLanguageCode = it) })
                                        .concatMap { dto -> initialChecks().map { dto} }
                            } else {
                                // On a returning launch, the login, statistics and premium checks
                                // run first, then the onboarding flag picks state 3 when passed
                                // and 2 otherwise.
                                initialChecks()
                                        .concatMap { onBoardingPassedSource.getPassed() }
                                        .concatMap {
                                            return@concatMap if (it) {
                                                Observable.just(SplashChainDTO(3, data.second, data.third))
                                            } else {
                                                Observable.just(SplashChainDTO(2, data.second, data.third))
                                            }

                                        }
                            }
                        }
                }
                .observeOn(Schedulers.io())
                .concatMap { dto -> lessonConfigUseCase.refreshLessonConfig().map { dto} }
    }

    // Runs login, the statistics update and the premium check strictly in order, each step started
    // for each emission of the one before and logged with a millisecond timestamp.
    private fun initialChecks(): Observable<Unit> {
            Log.d("splash", "time - ${System.currentTimeMillis()}")
            return controllerLoginUseCase.login()
                    .doOnNext { Log.d("splash", "after login, time - ${System.currentTimeMillis()}") }
                    .concatMap { updateStatisticsUseCase.updateStatistics() }
                    .doOnNext { Log.d("splash", "after updateStatistics, time - ${System.currentTimeMillis()}") }
                    .concatMap { premiumUseCase.checkPremium() }
                    .doOnNext { Log.d("splash", "after checkPremium, time - ${System.currentTimeMillis()}") }
    }

}
