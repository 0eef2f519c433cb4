/*
 * Dagger factory for the PreferencesAvatarLocalNameSource binding: it holds the module instance
 * and a PreferencesClient provider, and each get calls the module's provide method with a newly
 * requested client.
 */
package ru.fenranor.lingo.upload_avatar.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesAvatarLocalNameSourceImpl_ProvideFactory implements Factory<PreferencesAvatarLocalNameSource> {
  private final PreferencesAvatarLocalNameSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesAvatarLocalNameSourceImpl_ProvideFactory(PreferencesAvatarLocalNameSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesAvatarLocalNameSource get() {
    // Nothing is cached here, so each call wraps whatever client the provider returns in a new
    // object.
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesAvatarLocalNameSourceImpl_ProvideFactory create(PreferencesAvatarLocalNameSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesAvatarLocalNameSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static PreferencesAvatarLocalNameSource provide(PreferencesAvatarLocalNameSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws if the module method returns null, so a null binding fails at injection rather than
    // at first use.
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
