/*
 * Dagger factory for the DBSlidesCountSource binding: it keeps the DBSlidesCountSourceImpl module
 * and a DBClient provider, and on get hands the module's provide a client taken from that
 * provider.
 */
package ru.fenranor.lingo.user_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.greendao.DBClient;

public final class DBSlidesCountSourceImpl_ProvideFactory implements Factory<DBSlidesCountSource> {
  private final DBSlidesCountSourceImpl module;

  private final Provider<DBClient> dbClientProvider;

  public DBSlidesCountSourceImpl_ProvideFactory(DBSlidesCountSourceImpl module, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public DBSlidesCountSource get() {
    // The provider is asked on every get, so each source is built from whatever DBClient the
    // provider returns at that moment.
    return provide(module, dbClientProvider.get());
  }

  public static DBSlidesCountSourceImpl_ProvideFactory create(DBSlidesCountSourceImpl module, Provider<DBClient> dbClientProvider) {
    return new DBSlidesCountSourceImpl_ProvideFactory(module, dbClientProvider);
  }

  public static DBSlidesCountSource provide(DBSlidesCountSourceImpl instance, DBClient dbClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(dbClient));
  }
}
