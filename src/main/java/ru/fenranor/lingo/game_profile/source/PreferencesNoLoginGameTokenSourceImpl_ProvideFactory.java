package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck around
 * this factory.
 */
public final class PreferencesNoLoginGameTokenSourceImpl_ProvideFactory implements Factory<PreferencesNoLoginGameTokenSource> {
  private final PreferencesNoLoginGameTokenSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesNoLoginGameTokenSourceImpl_ProvideFactory(PreferencesNoLoginGameTokenSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesNoLoginGameTokenSource get() {
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesNoLoginGameTokenSourceImpl_ProvideFactory create(PreferencesNoLoginGameTokenSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesNoLoginGameTokenSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static PreferencesNoLoginGameTokenSource provide(PreferencesNoLoginGameTokenSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
