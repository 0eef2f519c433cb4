/*
 * get asks the provider for a LessonPlaylistsUseCase and passes it to newInstance, which calls the
 * presenter's constructor. Any ViewScope reuse of the presenter comes from the component, not from
 * this factory.
 */
package ru.fenranor.lingo.lesson_playlists;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from its use case, pulling it from the provider on every get call; this
 * factory caches nothing.
 */
public final class LessonPlaylistsPresenter_Factory implements Factory<LessonPlaylistsPresenter> {
  private final Provider<LessonPlaylistsUseCase> lessonPlaylistsUseCaseProvider;

  public LessonPlaylistsPresenter_Factory(
      Provider<LessonPlaylistsUseCase> lessonPlaylistsUseCaseProvider) {
    this.lessonPlaylistsUseCaseProvider = lessonPlaylistsUseCaseProvider;
  }

  @Override
  public LessonPlaylistsPresenter get() {
    return newInstance(lessonPlaylistsUseCaseProvider.get());
  }

  public static LessonPlaylistsPresenter_Factory create(
      Provider<LessonPlaylistsUseCase> lessonPlaylistsUseCaseProvider) {
    return new LessonPlaylistsPresenter_Factory(lessonPlaylistsUseCaseProvider);
  }

  /**
   * For callers that already hold a use case and need no provider.
   */
  public static LessonPlaylistsPresenter newInstance(LessonPlaylistsUseCase lessonPlaylistsUseCase) {
    return new LessonPlaylistsPresenter(lessonPlaylistsUseCase);
  }
}
