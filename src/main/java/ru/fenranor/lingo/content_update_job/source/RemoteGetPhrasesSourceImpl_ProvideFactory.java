/*
 * Factory for the phrases source: each get asks the UpdatesService provider, then passes that
 * service to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.REST.UpdatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteGetPhrasesSourceImpl_ProvideFactory implements Factory<RemoteGetPhrasesSource> {
  private final RemoteGetPhrasesSourceImpl module;

  private final Provider<UpdatesService> updatesServiceProvider;

  public RemoteGetPhrasesSourceImpl_ProvideFactory(RemoteGetPhrasesSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    this.module = module;
    this.updatesServiceProvider = updatesServiceProvider;
  }

  @Override
  public RemoteGetPhrasesSource get() {
    // The service is resolved on every call, so each call builds a new anonymous source wrapping
    // whatever service the provider returns.
    return provide(module, updatesServiceProvider.get());
  }

  public static RemoteGetPhrasesSourceImpl_ProvideFactory create(RemoteGetPhrasesSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    return new RemoteGetPhrasesSourceImpl_ProvideFactory(module, updatesServiceProvider);
  }

  public static RemoteGetPhrasesSource provide(RemoteGetPhrasesSourceImpl instance, UpdatesService updatesService) {
    // Throws if the module method returns null; otherwise it returns the anonymous object from
    // RemoteGetPhrasesSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(updatesService));
  }
}
