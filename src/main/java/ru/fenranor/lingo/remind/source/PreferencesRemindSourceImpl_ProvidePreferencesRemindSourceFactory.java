/*
 * Dagger factory for the PreferencesRemindSource binding. It keeps the module instance and a
 * PreferencesClient provider. Each get asks the provider and calls the module method again. The
 * module builds a new object on every call, so any sharing of one source comes from the
 * component's scoping, not from this class.
 */
package ru.fenranor.lingo.remind.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory implements Factory<PreferencesRemindSource> {
  private final PreferencesRemindSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory(PreferencesRemindSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesRemindSource get() {
    // The client is fetched here, not in the constructor, so nothing upstream is built until a
    // source is actually requested.
    return providePreferencesRemindSource(module, preferencesClientProvider.get());
  }

  public static PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory create(PreferencesRemindSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory(module, preferencesClientProvider);
  }

  public static PreferencesRemindSource providePreferencesRemindSource(PreferencesRemindSourceImpl instance, PreferencesClient preferencesClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; this static
    // form also serves callers that hold only the module.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRemindSource(preferencesClient));
  }
}
