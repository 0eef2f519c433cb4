/*
 * Creates LessonStatisticsContentUseCase through its @Inject constructor. get asks
 * preferencesDictionaryLanguageSourceProvider for a source and passes it to newInstance. create
 * only wraps the provider, so a component can build the factory early and call get later.
 */
package ru.fenranor.lingo.lesson_statistics_content;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;

/**
 * Builds LessonStatisticsContentUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class LessonStatisticsContentUseCase_Factory implements Factory<LessonStatisticsContentUseCase> {
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  public LessonStatisticsContentUseCase_Factory(
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
  }

  @Override
  public LessonStatisticsContentUseCase get() {
    return newInstance(
        preferencesDictionaryLanguageSourceProvider.get());
  }

  public static LessonStatisticsContentUseCase_Factory create(
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    return new LessonStatisticsContentUseCase_Factory(
        preferencesDictionaryLanguageSourceProvider);
  }

  /**
   * Static, so a component that already holds the source can build the use case without a factory
   * object.
   */
  public static LessonStatisticsContentUseCase newInstance(
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource) {
    return new LessonStatisticsContentUseCase(
        preferencesDictionaryLanguageSource);
  }
}
