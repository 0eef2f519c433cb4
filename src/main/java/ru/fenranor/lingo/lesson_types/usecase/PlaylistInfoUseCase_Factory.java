/*
 * Builds PlaylistInfoUseCase for the component from five dependencies: the user use case, the UI
 * and dictionary language sources, the playlist source and the grade source. get resolves all five
 * providers in that order and passes them to newInstance, which calls the constructor in the same
 * order. In DaggerLessonTypesComponent every provider passed in is a DoubleCheck, so repeated get
 * calls there reuse the same five dependency objects.
 */
package ru.fenranor.lingo.lesson_types.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.lesson_types.source.GradeSource;
import ru.fenranor.lingo.lesson_types.source.PlaylistInfoSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds PlaylistInfoUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class PlaylistInfoUseCase_Factory implements Factory<PlaylistInfoUseCase> {
  /**
   * The component passes this same GetDBUserUseCase provider to the timestamp use case factory, so
   * both use cases receive one cached user use case.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<PlaylistInfoSource> playlistInfoSourceProvider;

  private final Provider<GradeSource> gradeSourceProvider;

  public PlaylistInfoUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PlaylistInfoSource> playlistInfoSourceProvider,
      Provider<GradeSource> gradeSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.playlistInfoSourceProvider = playlistInfoSourceProvider;
    this.gradeSourceProvider = gradeSourceProvider;
  }

  @Override
  public PlaylistInfoUseCase get() {
    // Providers are asked in field order; if one throws, construction stops before the later
    // providers are asked.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        preferencesUILanguageSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        playlistInfoSourceProvider.get(),
        gradeSourceProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked until get.
   */
  public static PlaylistInfoUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PlaylistInfoSource> playlistInfoSourceProvider,
      Provider<GradeSource> gradeSourceProvider) {
    return new PlaylistInfoUseCase_Factory(
        getDBUserUseCaseProvider,
        preferencesUILanguageSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        playlistInfoSourceProvider,
        gradeSourceProvider);
  }

  /**
   * Values pass by position to PlaylistInfoUseCase's constructor; the five types differ, so a
   * reordered constructor breaks compilation here rather than at run time.
   */
  public static PlaylistInfoUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      PreferencesUILanguageSource preferencesUILanguageSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PlaylistInfoSource playlistInfoSource,
      GradeSource gradeSource) {
    return new PlaylistInfoUseCase(
        getDBUserUseCase,
        preferencesUILanguageSource,
        preferencesDictionaryLanguageSource,
        playlistInfoSource,
        gradeSource);
  }
}
