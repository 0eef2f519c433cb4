/*
 * Factory for the slides source: each get asks the UpdatesService provider, then passes that
 * service to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.REST.UpdatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteGetSlidesSourceImpl_ProvideFactory implements Factory<RemoteGetSlidesSource> {
  private final RemoteGetSlidesSourceImpl module;

  private final Provider<UpdatesService> updatesServiceProvider;

  public RemoteGetSlidesSourceImpl_ProvideFactory(RemoteGetSlidesSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    this.module = module;
    this.updatesServiceProvider = updatesServiceProvider;
  }

  @Override
  public RemoteGetSlidesSource get() {
    // The service is resolved on every call, so each call builds a new anonymous source wrapping
    // whatever service the provider returns.
    return provide(module, updatesServiceProvider.get());
  }

  public static RemoteGetSlidesSourceImpl_ProvideFactory create(RemoteGetSlidesSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    return new RemoteGetSlidesSourceImpl_ProvideFactory(module, updatesServiceProvider);
  }

  public static RemoteGetSlidesSource provide(RemoteGetSlidesSourceImpl instance, UpdatesService updatesService) {
    // Throws if the module method returns null; otherwise it returns the anonymous object from
    // RemoteGetSlidesSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(updatesService));
  }
}
