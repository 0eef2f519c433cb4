/*
 * Dagger factory for PreferencesIsUpdatedSource: the module and a PreferencesClient provider are
 * stored by the constructor or create, and each get joins them through the static provide.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesIsUpdatedSourceImpl_ProvideFactory implements Factory<PreferencesIsUpdatedSource> {
  private final PreferencesIsUpdatedSourceImpl module;

  /**
   * Resolved anew at each get rather than once when the factory is built.
   */
  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesIsUpdatedSourceImpl_ProvideFactory(PreferencesIsUpdatedSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesIsUpdatedSource get() {
    // Builds a new source every time; this factory keeps no instance between calls.
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesIsUpdatedSourceImpl_ProvideFactory create(PreferencesIsUpdatedSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesIsUpdatedSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static PreferencesIsUpdatedSource provide(PreferencesIsUpdatedSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
