/*
 * Dagger factory for the PreferencesAvatarUploadTimeSource binding: it keeps the module instance
 * and a PreferencesClient provider, and each get calls the module's provide method with a newly
 * requested client.
 */
package ru.fenranor.lingo.upload_avatar.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesAvatarUploadTimeSourceImpl_ProvideFactory implements Factory<PreferencesAvatarUploadTimeSource> {
  private final PreferencesAvatarUploadTimeSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesAvatarUploadTimeSourceImpl_ProvideFactory(PreferencesAvatarUploadTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesAvatarUploadTimeSource get() {
    // Nothing is cached here, so each call wraps whatever client the provider returns in a new
    // object.
    return provide(module, preferencesClientProvider.get());
  }

  public static PreferencesAvatarUploadTimeSourceImpl_ProvideFactory create(PreferencesAvatarUploadTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesAvatarUploadTimeSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  public static PreferencesAvatarUploadTimeSource provide(PreferencesAvatarUploadTimeSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws if the module method returns null, so a null binding fails at injection rather than
    // at first use.
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
