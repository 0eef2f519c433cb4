/*
 * Dagger factory for SplashUseCase. It holds eighteen Providers: four for other use cases,
 * thirteen for data sources, and one for a String language value. Each get builds a new use case
 * from them. get resolves every provider in a fixed order and hands the values to newInstance,
 * which calls the SplashUseCase constructor in that same order. create only forwards to the
 * constructor. Nothing is cached here, so any sharing of instances depends on how the providers
 * themselves are scoped.
 */
package ru.fenranor.lingo.splash.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSource;
import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.splash.source.ClearImageCacheSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.FirstRunSource;
import ru.fenranor.lingo.splash.source.InitDBSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.SlidesCountSource;
import ru.fenranor.lingo.splash.source.UnpackZipSource;
import ru.fenranor.lingo.splash.source.UnpackZipStatusSource;

public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  /**
   * The first four providers yield other use cases, and get resolves them before any source.
   */
  private final Provider<LessonConfigUseCase> lessonConfigUseCaseProvider;

  private final Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  private final Provider<UpdateStatisticsUseCase> updateStatisticsUseCaseProvider;

  /**
   * The thirteen source providers follow, kept in the same order as the constructor and
   * newInstance parameters so the three lists line up when read side by side.
   */
  private final Provider<FirstRunSource> firstRunSourceProvider;

  private final Provider<SlidesCountSource> slidesCountSourceProvider;

  private final Provider<PreferencesUpdatedSource> preferencesUpdatedSourceProvider;

  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;

  /**
   * Zip unpacking and unpack status come from separate providers, and each is resolved on its own
   * in get.
   */
  private final Provider<UnpackZipSource> unpackZipSourceProvider;

  private final Provider<UnpackZipStatusSource> unpackZipStatusSourceProvider;

  private final Provider<InitDBSource> initDBSourceProvider;

  private final Provider<DBLanguagesSource> dBLanguagesSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUiLanguageSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * These two sources come from the remind and on_boarding_level packages; the others live in the
   * splash source package.
   */
  private final Provider<PreferencesRemindSource> preferencesRemindSourceProvider;

  private final Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider;

  private final Provider<ClearImageCacheSource> clearImageCacheSourceProvider;

  /**
   * Supplies the curLanguage string, which is passed last. Because it is read on every get, any
   * change in what this provider returns shows up in the next use case built.
   */
  private final Provider<String> curLanguageProvider;

  /**
   * Stores the providers without calling any of them, so the factory can exist before any
   * dependency is able to produce a value.
   */
  public SplashUseCase_Factory(Provider<LessonConfigUseCase> lessonConfigUseCaseProvider,
      Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<UpdateStatisticsUseCase> updateStatisticsUseCaseProvider,
      Provider<FirstRunSource> firstRunSourceProvider,
      Provider<SlidesCountSource> slidesCountSourceProvider,
      Provider<PreferencesUpdatedSource> preferencesUpdatedSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<UnpackZipSource> unpackZipSourceProvider,
      Provider<UnpackZipStatusSource> unpackZipStatusSourceProvider,
      Provider<InitDBSource> initDBSourceProvider,
      Provider<DBLanguagesSource> dBLanguagesSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUiLanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider,
      Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider,
      Provider<ClearImageCacheSource> clearImageCacheSourceProvider,
      Provider<String> curLanguageProvider) {
    this.lessonConfigUseCaseProvider = lessonConfigUseCaseProvider;
    this.controllerLoginUseCaseProvider = controllerLoginUseCaseProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.updateStatisticsUseCaseProvider = updateStatisticsUseCaseProvider;
    this.firstRunSourceProvider = firstRunSourceProvider;
    this.slidesCountSourceProvider = slidesCountSourceProvider;
    this.preferencesUpdatedSourceProvider = preferencesUpdatedSourceProvider;
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
    this.unpackZipSourceProvider = unpackZipSourceProvider;
    this.unpackZipStatusSourceProvider = unpackZipStatusSourceProvider;
    this.initDBSourceProvider = initDBSourceProvider;
    this.dBLanguagesSourceProvider = dBLanguagesSourceProvider;
    this.preferencesUiLanguageSourceProvider = preferencesUiLanguageSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesRemindSourceProvider = preferencesRemindSourceProvider;
    this.onBoardingPassedSourceProvider = onBoardingPassedSourceProvider;
    this.clearImageCacheSourceProvider = clearImageCacheSourceProvider;
    this.curLanguageProvider = curLanguageProvider;
  }

  /**
   * Each call resolves all eighteen providers from left to right and returns a new SplashUseCase.
   * If one provider throws, the providers after it are not resolved and no use case is built.
   */
  @Override
  public SplashUseCase get() {
    return newInstance(
        lessonConfigUseCaseProvider.get(),
        controllerLoginUseCaseProvider.get(),
        premiumUseCaseProvider.get(),
        updateStatisticsUseCaseProvider.get(),
        firstRunSourceProvider.get(),
        slidesCountSourceProvider.get(),
        preferencesUpdatedSourceProvider.get(),
        preferencesUserSourceProvider.get(),
        unpackZipSourceProvider.get(),
        unpackZipStatusSourceProvider.get(),
        initDBSourceProvider.get(),
        dBLanguagesSourceProvider.get(),
        preferencesUiLanguageSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesRemindSourceProvider.get(),
        onBoardingPassedSourceProvider.get(),
        clearImageCacheSourceProvider.get(),
        curLanguageProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no logic and only passes the eighteen providers
   * through in order.
   */
  public static SplashUseCase_Factory create(
      Provider<LessonConfigUseCase> lessonConfigUseCaseProvider,
      Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<UpdateStatisticsUseCase> updateStatisticsUseCaseProvider,
      Provider<FirstRunSource> firstRunSourceProvider,
      Provider<SlidesCountSource> slidesCountSourceProvider,
      Provider<PreferencesUpdatedSource> preferencesUpdatedSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<UnpackZipSource> unpackZipSourceProvider,
      Provider<UnpackZipStatusSource> unpackZipStatusSourceProvider,
      Provider<InitDBSource> initDBSourceProvider,
      Provider<DBLanguagesSource> dBLanguagesSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUiLanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider,
      Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider,
      Provider<ClearImageCacheSource> clearImageCacheSourceProvider,
      Provider<String> curLanguageProvider) {
    return new SplashUseCase_Factory(
        lessonConfigUseCaseProvider,
        controllerLoginUseCaseProvider,
        premiumUseCaseProvider,
        updateStatisticsUseCaseProvider,
        firstRunSourceProvider,
        slidesCountSourceProvider,
        preferencesUpdatedSourceProvider,
        preferencesUserSourceProvider,
        unpackZipSourceProvider,
        unpackZipStatusSourceProvider,
        initDBSourceProvider,
        dBLanguagesSourceProvider,
        preferencesUiLanguageSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesRemindSourceProvider,
        onBoardingPassedSourceProvider,
        clearImageCacheSourceProvider,
        curLanguageProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with no providers involved. get
   * delegates here, so both routes construct the use case the same way.
   */
  public static SplashUseCase newInstance(
      LessonConfigUseCase lessonConfigUseCase,
      ControllerLoginUseCase controllerLoginUseCase,
      PremiumUseCase premiumUseCase,
      UpdateStatisticsUseCase updateStatisticsUseCase,
      FirstRunSource firstRunSource,
      SlidesCountSource slidesCountSource,
      PreferencesUpdatedSource preferencesUpdatedSource,
      PreferencesUserSource preferencesUserSource,
      UnpackZipSource unpackZipSource,
      UnpackZipStatusSource unpackZipStatusSource,
      InitDBSource initDBSource,
      DBLanguagesSource dBLanguagesSource,
      PreferencesUILanguageSource preferencesUiLanguageSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesRemindSource preferencesRemindSource,
      OnBoardingPassedSource onBoardingPassedSource,
      ClearImageCacheSource clearImageCacheSource,
      String curLanguage) {
    // Arguments go through unchecked and in declaration order, so a null value reaches the
    // SplashUseCase constructor as given.
    return new SplashUseCase(
        lessonConfigUseCase,
        controllerLoginUseCase,
        premiumUseCase,
        updateStatisticsUseCase,
        firstRunSource,
        slidesCountSource,
        preferencesUpdatedSource,
        preferencesUserSource,
        unpackZipSource,
        unpackZipStatusSource,
        initDBSource,
        dBLanguagesSource,
        preferencesUiLanguageSource,
        preferencesDictionaryLanguageSource,
        preferencesRemindSource,
        onBoardingPassedSource,
        clearImageCacheSource,
        curLanguage);
  }
}
