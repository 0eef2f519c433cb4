/*
 * Factory for the update time source: each get asks the PreferencesClient provider, then passes
 * that client to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.PreferencesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesUpdateTimeSourceImpl_ProvideFactory implements Factory<PreferencesUpdateTimeSource> {
  private final PreferencesUpdateTimeSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesUpdateTimeSourceImpl_ProvideFactory(PreferencesUpdateTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesUpdateTimeSource get() {
    // The client is resolved on every call, so each call builds a new anonymous source around
    // whatever client the provider returns.
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesUpdateTimeSourceImpl_ProvideFactory create(PreferencesUpdateTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesUpdateTimeSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static PreferencesUpdateTimeSource provide(PreferencesUpdateTimeSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws if the module method returns null; otherwise it returns the anonymous object built in
    // PreferencesUpdateTimeSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
