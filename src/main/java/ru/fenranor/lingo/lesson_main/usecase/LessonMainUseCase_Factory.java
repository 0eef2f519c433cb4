/*
 * Makes a LessonMainUseCase out of six collaborators: its progress use case, the slides and
 * lesson-time sources of lesson_main, and three preference sources from the splash and
 * lesson_slides_order packages. get resolves every provider and passes the values to newInstance,
 * which calls the constructor. create only wraps the constructor for callers that hold providers.
 * Whether two gets share a collaborator depends on how each provider is scoped, not on this class.
 */
package ru.fenranor.lingo.lesson_main.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.lesson_main.source.DBSlidesSource;
import ru.fenranor.lingo.lesson_main.source.LessonTimeSource;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

/**
 * Builds LessonMainUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class LessonMainUseCase_Factory implements Factory<LessonMainUseCase> {
  /**
   * Asked once per get, so if this is a LessonProgressUseCase_Factory, each get also builds a new
   * progress use case.
   */
  private final Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;

  private final Provider<DBSlidesSource> dbSlidesSourceProvider;

  private final Provider<LessonTimeSource> lessonTimeSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  private final Provider<PreferencesSlidesOrderSource> preferencesSlidesOrderSourceProvider;

  /**
   * The same PreferencesDictionaryLanguageSource type also feeds LessonProgressUseCase, so the two
   * use cases see one instance only when the component scopes it.
   */
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  public LessonMainUseCase_Factory(Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<DBSlidesSource> dbSlidesSourceProvider,
      Provider<LessonTimeSource> lessonTimeSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesSlidesOrderSource> preferencesSlidesOrderSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    // Providers are kept as given with no null check, so a null one fails only when get first uses
    // it.
    this.lessonProgressUseCaseProvider = lessonProgressUseCaseProvider;
    this.dbSlidesSourceProvider = dbSlidesSourceProvider;
    this.lessonTimeSourceProvider = lessonTimeSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.preferencesSlidesOrderSourceProvider = preferencesSlidesOrderSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
  }

  @Override
  public LessonMainUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order and
    // an exception from one skips all the later ones.
    return newInstance(lessonProgressUseCaseProvider.get(), dbSlidesSourceProvider.get(),
        lessonTimeSourceProvider.get(), preferencesUILanguageSourceProvider.get(),
        preferencesSlidesOrderSourceProvider.get(), preferencesDictionaryLanguageSourceProvider.get());
  }

  public static LessonMainUseCase_Factory create(
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<DBSlidesSource> dbSlidesSourceProvider,
      Provider<LessonTimeSource> lessonTimeSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesSlidesOrderSource> preferencesSlidesOrderSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    return new LessonMainUseCase_Factory(lessonProgressUseCaseProvider, dbSlidesSourceProvider,
        lessonTimeSourceProvider, preferencesUILanguageSourceProvider,
        preferencesSlidesOrderSourceProvider, preferencesDictionaryLanguageSourceProvider);
  }

  /**
   * Takes values that are already resolved and passes them straight to the constructor, for
   * callers that hold no providers.
   */
  public static LessonMainUseCase newInstance(LessonProgressUseCase lessonProgressUseCase,
      DBSlidesSource dbSlidesSource, LessonTimeSource lessonTimeSource,
      PreferencesUILanguageSource preferencesUILanguageSource,
      PreferencesSlidesOrderSource preferencesSlidesOrderSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource) {
    return new LessonMainUseCase(lessonProgressUseCase, dbSlidesSource, lessonTimeSource,
        preferencesUILanguageSource, preferencesSlidesOrderSource, preferencesDictionaryLanguageSource);
  }
}
