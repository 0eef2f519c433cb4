/*
 * Creates LessonTypesPresenter for the component: get asks both providers and passes their results
 * to newInstance, which calls the presenter's constructor. In DaggerLessonTypesComponent this
 * factory is wrapped in DoubleCheck, so there the presenter is built once per component object.
 */
package ru.fenranor.lingo.lesson_types;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.lesson_types.usecase.PlaylistInfoUseCase;
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase;

/**
 * Builds a presenter from its two use cases, pulling them from the providers on every get call;
 * this factory caches nothing.
 */
public final class LessonTypesPresenter_Factory implements Factory<LessonTypesPresenter> {
  private final Provider<PlaylistInfoUseCase> playlistInfoUseCaseProvider;

  private final Provider<TestTimestampUseCase> testTimestampUseCaseProvider;

  public LessonTypesPresenter_Factory(Provider<PlaylistInfoUseCase> playlistInfoUseCaseProvider,
      Provider<TestTimestampUseCase> testTimestampUseCaseProvider) {
    this.playlistInfoUseCaseProvider = playlistInfoUseCaseProvider;
    this.testTimestampUseCaseProvider = testTimestampUseCaseProvider;
  }

  @Override
  public LessonTypesPresenter get() {
    return newInstance(playlistInfoUseCaseProvider.get(), testTimestampUseCaseProvider.get());
  }

  /**
   * Only stores the providers; the component wraps the result in DoubleCheck before anything calls
   * get.
   */
  public static LessonTypesPresenter_Factory create(
      Provider<PlaylistInfoUseCase> playlistInfoUseCaseProvider,
      Provider<TestTimestampUseCase> testTimestampUseCaseProvider) {
    return new LessonTypesPresenter_Factory(playlistInfoUseCaseProvider, testTimestampUseCaseProvider);
  }

  /**
   * Arguments pass by position to the presenter's constructor: playlist info use case first,
   * timestamp use case second.
   */
  public static LessonTypesPresenter newInstance(PlaylistInfoUseCase playlistInfoUseCase,
      TestTimestampUseCase testTimestampUseCase) {
    return new LessonTypesPresenter(playlistInfoUseCase, testTimestampUseCase);
  }
}
