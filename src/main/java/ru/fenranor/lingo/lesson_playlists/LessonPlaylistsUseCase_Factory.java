/*
 * Makes a LessonPlaylistsUseCase from five collaborators: the user use case and UI-language source
 * of splash, the category-name and playlists sources of this screen, and the update-time source of
 * content_update_job. get resolves every provider in constructor order and hands the values to
 * newInstance. create wraps the constructor for callers that hold providers.
 */
package ru.fenranor.lingo.lesson_playlists;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.lesson_playlists.source.CategoryNameSource;
import ru.fenranor.lingo.lesson_playlists.source.PlaylistsSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds LessonPlaylistsUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class LessonPlaylistsUseCase_Factory implements Factory<LessonPlaylistsUseCase> {
  /**
   * LessonProgressUseCase_Factory takes the same type. Each factory asks its own provider, so the
   * two share an instance only if the component scopes it.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  private final Provider<CategoryNameSource> categoryNameSourceProvider;

  private final Provider<PlaylistsSource> playlistsSourceProvider;

  /**
   * Comes from the content_update_job package, so this screen's use case depends on a source
   * outside lesson_playlists.
   */
  private final Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider;

  public LessonPlaylistsUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<CategoryNameSource> categoryNameSourceProvider,
      Provider<PlaylistsSource> playlistsSourceProvider,
      Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider) {
    // Providers are stored as given with no null check, so a null one fails only on the first get.
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.categoryNameSourceProvider = categoryNameSourceProvider;
    this.playlistsSourceProvider = playlistsSourceProvider;
    this.preferencesUpdateTimeSourceProvider = preferencesUpdateTimeSourceProvider;
  }

  @Override
  public LessonPlaylistsUseCase get() {
    // Arguments are evaluated left to right, so if a provider throws, the ones after it are never
    // asked and no use case is made.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        preferencesUILanguageSourceProvider.get(),
        categoryNameSourceProvider.get(),
        playlistsSourceProvider.get(),
        preferencesUpdateTimeSourceProvider.get());
  }

  public static LessonPlaylistsUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<CategoryNameSource> categoryNameSourceProvider,
      Provider<PlaylistsSource> playlistsSourceProvider,
      Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider) {
    return new LessonPlaylistsUseCase_Factory(
        getDBUserUseCaseProvider,
        preferencesUILanguageSourceProvider,
        categoryNameSourceProvider,
        playlistsSourceProvider,
        preferencesUpdateTimeSourceProvider);
  }

  /**
   * Builds straight from resolved values in the constructor's parameter order, so reordering one
   * means reordering the other.
   */
  public static LessonPlaylistsUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      PreferencesUILanguageSource preferencesUILanguageSource,
      CategoryNameSource categoryNameSource,
      PlaylistsSource playlistsSource,
      PreferencesUpdateTimeSource preferencesUpdateTimeSource) {
    return new LessonPlaylistsUseCase(
        getDBUserUseCase,
        preferencesUILanguageSource,
        categoryNameSource,
        playlistsSource,
        preferencesUpdateTimeSource);
  }
}
