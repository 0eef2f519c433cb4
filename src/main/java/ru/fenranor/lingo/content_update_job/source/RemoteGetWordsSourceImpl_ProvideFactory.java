/*
 * Factory for the words source: each get asks the UpdatesService provider, then passes that
 * service to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.REST.UpdatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteGetWordsSourceImpl_ProvideFactory implements Factory<RemoteGetWordsSource> {
  private final RemoteGetWordsSourceImpl module;

  private final Provider<UpdatesService> updatesServiceProvider;

  public RemoteGetWordsSourceImpl_ProvideFactory(RemoteGetWordsSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    this.module = module;
    this.updatesServiceProvider = updatesServiceProvider;
  }

  @Override
  public RemoteGetWordsSource get() {
    // The service is resolved on every call, so each call builds a new anonymous source wrapping
    // whatever service the provider returns.
    return provide(module, updatesServiceProvider.get());
  }

  public static RemoteGetWordsSourceImpl_ProvideFactory create(RemoteGetWordsSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    return new RemoteGetWordsSourceImpl_ProvideFactory(module, updatesServiceProvider);
  }

  public static RemoteGetWordsSource provide(RemoteGetWordsSourceImpl instance, UpdatesService updatesService) {
    // Throws if the module method returns null; otherwise it returns the anonymous object from
    // RemoteGetWordsSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(updatesService));
  }
}
