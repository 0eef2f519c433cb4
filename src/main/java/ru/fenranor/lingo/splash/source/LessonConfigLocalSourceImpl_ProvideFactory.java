/*
 * Dagger factory for LessonConfigLocalSource: get() takes a DBClient from its provider and hands
 * it with the module to the static provide, which calls the module's provide method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.greendao.DBClient;

public final class LessonConfigLocalSourceImpl_ProvideFactory implements Factory<LessonConfigLocalSource> {
  private final LessonConfigLocalSourceImpl module;

  private final Provider<DBClient> dbClientProvider;

  public LessonConfigLocalSourceImpl_ProvideFactory(LessonConfigLocalSourceImpl module, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public LessonConfigLocalSource get() {
    // dbClientProvider is queried on every get, so each call builds a new source around the
    // DBClient it returns.
    return provide(module, dbClientProvider.get());
  }

  public static LessonConfigLocalSourceImpl_ProvideFactory create(LessonConfigLocalSourceImpl module, Provider<DBClient> dbClientProvider) {
    return new LessonConfigLocalSourceImpl_ProvideFactory(module, dbClientProvider);
  }

  public static LessonConfigLocalSource provide(LessonConfigLocalSourceImpl instance, DBClient dbClient) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provide(dbClient));
  }
}
