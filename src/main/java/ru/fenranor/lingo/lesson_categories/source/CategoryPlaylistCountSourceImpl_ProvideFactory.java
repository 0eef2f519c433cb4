/*
 * Dagger factory that supplies a CategoryPlaylistCountSource by passing a DBClient to the module's
 * provide method. It takes the DBClient from its provider on each get call. The static provide
 * wraps the call so that a null result throws instead of being injected, and create pairs a module
 * with a provider.
 */
package ru.fenranor.lingo.lesson_categories.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.greendao.DBClient;

public final class CategoryPlaylistCountSourceImpl_ProvideFactory implements Factory<CategoryPlaylistCountSource> {
  private final CategoryPlaylistCountSourceImpl module;

  private final Provider<DBClient> dbClientProvider;

  public CategoryPlaylistCountSourceImpl_ProvideFactory(CategoryPlaylistCountSourceImpl module,
      Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public CategoryPlaylistCountSource get() {
    // Nothing is kept between calls, so each get asks the provider again.
    return provide(module, dbClientProvider.get());
  }

  public static CategoryPlaylistCountSourceImpl_ProvideFactory create(
      CategoryPlaylistCountSourceImpl module, Provider<DBClient> dbClientProvider) {
    return new CategoryPlaylistCountSourceImpl_ProvideFactory(module, dbClientProvider);
  }

  public static CategoryPlaylistCountSource provide(CategoryPlaylistCountSourceImpl instance,
      DBClient dbClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(dbClient));
  }
}
