/*
 * Factory for the update check source: each get asks the UpdatesService provider, then passes that
 * service to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.REST.UpdatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteCheckUpdateSourceImpl_ProvideFactory implements Factory<RemoteCheckUpdateSource> {
  private final RemoteCheckUpdateSourceImpl module;

  private final Provider<UpdatesService> updatesServiceProvider;

  public RemoteCheckUpdateSourceImpl_ProvideFactory(RemoteCheckUpdateSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    this.module = module;
    this.updatesServiceProvider = updatesServiceProvider;
  }

  @Override
  public RemoteCheckUpdateSource get() {
    // The service is resolved on every call, so each call builds a new anonymous source wrapping
    // whatever service the provider returns.
    return provide(module, updatesServiceProvider.get());
  }

  public static RemoteCheckUpdateSourceImpl_ProvideFactory create(RemoteCheckUpdateSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    return new RemoteCheckUpdateSourceImpl_ProvideFactory(module, updatesServiceProvider);
  }

  public static RemoteCheckUpdateSource provide(RemoteCheckUpdateSourceImpl instance, UpdatesService updatesService) {
    // Throws if the module method returns null; otherwise it returns the anonymous object from
    // RemoteCheckUpdateSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(updatesService));
  }
}
