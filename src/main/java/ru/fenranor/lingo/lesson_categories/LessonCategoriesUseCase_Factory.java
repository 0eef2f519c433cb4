/*
 * Dagger factory for LessonCategoriesUseCase. The five providers it is built with are each asked
 * once per get. The results are passed straight into the constructor, so every use case gets fresh
 * or shared parts according to each provider's own scope. create and the constructor only store
 * the providers, so no dependency is created until get is called.
 */
package ru.fenranor.lingo.lesson_categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSource;
import ru.fenranor.lingo.lesson_categories.source.CategoryPlaylistCountSource;
import ru.fenranor.lingo.lesson_categories.source.DBLessonCategoriesGetSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds LessonCategoriesUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class LessonCategoriesUseCase_Factory implements Factory<LessonCategoriesUseCase> {
  /**
   * Supplies the user lookup use case, asked for anew on each get.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * Supplies the interface language source on each get.
   */
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  /**
   * Supplies the database source of categories on each get.
   */
  private final Provider<DBLessonCategoriesGetSource> dbLessonCategoriesGetSourceProvider;

  /**
   * Supplies the content source the use case reads and stores the chosen content through, on each
   * get.
   */
  private final Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider;

  /**
   * Supplies the playlist count source on each get.
   */
  private final Provider<CategoryPlaylistCountSource> categoryPlaylistCountSourceProvider;

  public LessonCategoriesUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<DBLessonCategoriesGetSource> dbLessonCategoriesGetSourceProvider,
      Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider,
      Provider<CategoryPlaylistCountSource> categoryPlaylistCountSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.dbLessonCategoriesGetSourceProvider = dbLessonCategoriesGetSourceProvider;
    this.lessonCategoriesContentSourceProvider = lessonCategoriesContentSourceProvider;
    this.categoryPlaylistCountSourceProvider = categoryPlaylistCountSourceProvider;
  }

  @Override
  public LessonCategoriesUseCase get() {
    // Providers are asked in argument order: user, UI language, categories, content, counts. A
    // provider that throws stops the build before any later provider is asked.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        preferencesUILanguageSourceProvider.get(),
        dbLessonCategoriesGetSourceProvider.get(),
        lessonCategoriesContentSourceProvider.get(),
        categoryPlaylistCountSourceProvider.get());
  }

  public static LessonCategoriesUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<DBLessonCategoriesGetSource> dbLessonCategoriesGetSourceProvider,
      Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider,
      Provider<CategoryPlaylistCountSource> categoryPlaylistCountSourceProvider) {
    return new LessonCategoriesUseCase_Factory(
        getDBUserUseCaseProvider,
        preferencesUILanguageSourceProvider,
        dbLessonCategoriesGetSourceProvider,
        lessonCategoriesContentSourceProvider,
        categoryPlaylistCountSourceProvider);
  }

  /**
   * Arguments pass positionally to the constructor, so their order here must match its parameter
   * order. Swapping two parameters of the same type would compile but wire the wrong dependency.
   */
  public static LessonCategoriesUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      PreferencesUILanguageSource preferencesUILanguageSource,
      DBLessonCategoriesGetSource dbLessonCategoriesGetSource,
      LessonCategoriesContentSource lessonCategoriesContentSource,
      CategoryPlaylistCountSource categoryPlaylistCountSource) {
    return new LessonCategoriesUseCase(
        getDBUserUseCase,
        preferencesUILanguageSource,
        dbLessonCategoriesGetSource,
        lessonCategoriesContentSource,
        categoryPlaylistCountSource);
  }
}
