/*
 * Supplies OnBoardingPassedSource. get resolves the PreferencesClient provider and calls the
 * static provide with the module, which returns the anonymous source wrapping that client.
 */
package ru.fenranor.lingo.on_boarding_level.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class OnBoardingPassedSourceImpl_ProvideFactory implements Factory<OnBoardingPassedSource> {
  private final OnBoardingPassedSourceImpl module;

  /**
   * This provider is asked once per get call, so each source built wraps whatever client the
   * provider returns at that moment.
   */
  private final Provider<PreferencesClient> preferencesClientProvider;

  public OnBoardingPassedSourceImpl_ProvideFactory(OnBoardingPassedSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public OnBoardingPassedSource get() {
    return provide(module, preferencesClientProvider.get());
  }

  public static OnBoardingPassedSourceImpl_ProvideFactory create(OnBoardingPassedSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new OnBoardingPassedSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static OnBoardingPassedSource provide(OnBoardingPassedSourceImpl instance, PreferencesClient preferencesClient) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
