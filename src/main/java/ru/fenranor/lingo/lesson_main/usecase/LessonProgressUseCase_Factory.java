package ru.fenranor.lingo.lesson_main.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds LessonProgressUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class LessonProgressUseCase_Factory implements Factory<LessonProgressUseCase> {
  private final Provider<GetDBUserUseCase> dbUserUseCaseProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<LessonTypesCountSource> lessonTypesCountSourceProvider;

  public LessonProgressUseCase_Factory(
      Provider<GetDBUserUseCase> dbUserUseCaseProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LessonTypesCountSource> lessonTypesCountSourceProvider) {
    this.dbUserUseCaseProvider = dbUserUseCaseProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.lessonTypesCountSourceProvider = lessonTypesCountSourceProvider;
  }

  @Override
  public LessonProgressUseCase get() {
    return newInstance(
        dbUserUseCaseProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        lessonTypesCountSourceProvider.get());
  }

  public static LessonProgressUseCase_Factory create(
      Provider<GetDBUserUseCase> dbUserUseCaseProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LessonTypesCountSource> lessonTypesCountSourceProvider) {
    return new LessonProgressUseCase_Factory(
        dbUserUseCaseProvider,
        preferencesDictionaryLanguageSourceProvider,
        lessonTypesCountSourceProvider);
  }

  public static LessonProgressUseCase newInstance(
      GetDBUserUseCase dbUserUseCase,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      LessonTypesCountSource lessonTypesCountSource) {
    return new LessonProgressUseCase(
        dbUserUseCase,
        preferencesDictionaryLanguageSource,
        lessonTypesCountSource);
  }
}
