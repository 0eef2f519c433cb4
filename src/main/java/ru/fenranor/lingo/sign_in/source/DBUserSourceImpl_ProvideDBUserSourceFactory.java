/*
 * Dagger factory for the DBUserSource binding. It keeps the module and a DBClient provider, and
 * get asks that provider for a DBClient and builds a new source object around it through the
 * static provideDBUserSource, whose non-null check throws NullPointerException on a null result.
 */
package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.greendao.DBClient;

public final class DBUserSourceImpl_ProvideDBUserSourceFactory implements Factory<DBUserSource> {
  private final DBUserSourceImpl module;

  private final Provider<DBClient> dbClientProvider;

  public DBUserSourceImpl_ProvideDBUserSourceFactory(DBUserSourceImpl module, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public DBUserSource get() {
    // The DBClient is fetched at get time, not at construction.
    return provideDBUserSource(module, dbClientProvider.get());
  }

  public static DBUserSourceImpl_ProvideDBUserSourceFactory create(DBUserSourceImpl module, Provider<DBClient> dbClientProvider) {
    return new DBUserSourceImpl_ProvideDBUserSourceFactory(module, dbClientProvider);
  }

  public static DBUserSource provideDBUserSource(DBUserSourceImpl instance, DBClient dbClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBUserSource(dbClient));
  }
}
