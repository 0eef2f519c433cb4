/*
 * Factory for the updating state source: each get asks the PreferencesClient provider, then passes
 * that client to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.PreferencesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesUpdatingStateSourceImpl_ProvideFactory implements Factory<PreferencesUpdatingStateSource> {
  private final PreferencesUpdatingStateSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesUpdatingStateSourceImpl_ProvideFactory(PreferencesUpdatingStateSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesUpdatingStateSource get() {
    // The client is resolved on every call, so each call builds a new anonymous source around
    // whatever client the provider returns.
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesUpdatingStateSourceImpl_ProvideFactory create(PreferencesUpdatingStateSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesUpdatingStateSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static PreferencesUpdatingStateSource provide(PreferencesUpdatingStateSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws if the module method returns null; the Kotlin object's Int methods satisfy the Java
    // interface's Integer and int signatures.
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
