/*
 * Lets the dependency injector build TTSPresenter. get fetches the use case from its provider and
 * hands it to newInstance, which runs the injected constructor.
 */
package ru.fenranor.lingo.common.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.usecase.PlayTTSUseCase;

/**
 * Builds a TTSPresenter from providers asked on every get call; this factory caches nothing.
 */
public final class TTSPresenter_Factory implements Factory<TTSPresenter> {
  private final Provider<PlayTTSUseCase> playTTSUseCaseProvider;

  public TTSPresenter_Factory(Provider<PlayTTSUseCase> playTTSUseCaseProvider) {
    this.playTTSUseCaseProvider = playTTSUseCaseProvider;
  }

  @Override
  public TTSPresenter get() {
    // The provider is asked again on each call, so whether the use case is shared depends on that
    // provider.
    return newInstance(playTTSUseCaseProvider.get());
  }

  public static TTSPresenter_Factory create(Provider<PlayTTSUseCase> playTTSUseCaseProvider) {
    return new TTSPresenter_Factory(playTTSUseCaseProvider);
  }

  /**
   * Static, so a TTSPresenter can be built from a use case already at hand, without any provider.
   */
  public static TTSPresenter newInstance(PlayTTSUseCase playTTSUseCase) {
    return new TTSPresenter(playTTSUseCase);
  }
}
