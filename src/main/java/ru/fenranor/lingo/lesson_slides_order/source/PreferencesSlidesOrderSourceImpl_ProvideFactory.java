/*
 * Dagger factory for PreferencesSlidesOrderSource: get takes a PreferencesClient from its provider
 * and runs the module's provide with it, every time, with no caching.
 */
package ru.fenranor.lingo.lesson_slides_order.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesSlidesOrderSourceImpl_ProvideFactory implements Factory<PreferencesSlidesOrderSource> {
  private final PreferencesSlidesOrderSourceImpl module;

  /**
   * Asked on each get call, so each source built wraps whatever client the provider gives then.
   */
  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesSlidesOrderSourceImpl_ProvideFactory(PreferencesSlidesOrderSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesSlidesOrderSource get() {
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesSlidesOrderSourceImpl_ProvideFactory create(PreferencesSlidesOrderSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesSlidesOrderSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module's provide returns null;
   * static so a component can call it with objects already in hand.
   */
  public static PreferencesSlidesOrderSource provide(PreferencesSlidesOrderSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
