package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class PreferencesActionSelectSourceImpl_ProvideFactory implements Factory<PreferencesActionSelectSource> {
  private final PreferencesActionSelectSourceImpl module;
  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesActionSelectSourceImpl_ProvideFactory(PreferencesActionSelectSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesActionSelectSource get() {
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesActionSelectSourceImpl_ProvideFactory create(PreferencesActionSelectSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesActionSelectSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static PreferencesActionSelectSource provide(PreferencesActionSelectSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
