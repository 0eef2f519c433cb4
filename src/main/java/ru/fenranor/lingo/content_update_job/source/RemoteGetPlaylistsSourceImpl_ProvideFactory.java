/*
 * Factory for the playlists source: each get asks the UpdatesService provider, then passes that
 * service to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import ru.fenranor.lingo.common.clients.REST.UpdatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteGetPlaylistsSourceImpl_ProvideFactory implements Factory<RemoteGetPlaylistsSource> {
  private final RemoteGetPlaylistsSourceImpl module;

  private final Provider<UpdatesService> updatesServiceProvider;

  public RemoteGetPlaylistsSourceImpl_ProvideFactory(RemoteGetPlaylistsSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    this.module = module;
    this.updatesServiceProvider = updatesServiceProvider;
  }

  @Override
  public RemoteGetPlaylistsSource get() {
    // The service is resolved on every call, so each call builds a new anonymous source wrapping
    // whatever service the provider returns.
    return provide(module, updatesServiceProvider.get());
  }

  public static RemoteGetPlaylistsSourceImpl_ProvideFactory create(RemoteGetPlaylistsSourceImpl module, Provider<UpdatesService> updatesServiceProvider) {
    return new RemoteGetPlaylistsSourceImpl_ProvideFactory(module, updatesServiceProvider);
  }

  public static RemoteGetPlaylistsSource provide(RemoteGetPlaylistsSourceImpl instance, UpdatesService updatesService) {
    // Throws if the module method returns null; otherwise it returns the anonymous object from
    // RemoteGetPlaylistsSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(updatesService));
  }
}
