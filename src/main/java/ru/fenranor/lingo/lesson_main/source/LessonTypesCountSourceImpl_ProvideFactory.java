package ru.fenranor.lingo.lesson_main.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.greendao.DBClient;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck around
 * this factory.
 */
public final class LessonTypesCountSourceImpl_ProvideFactory implements Factory<LessonTypesCountSource> {
  private final LessonTypesCountSourceImpl module;

  private final Provider<DBClient> dbClientProvider;

  public LessonTypesCountSourceImpl_ProvideFactory(LessonTypesCountSourceImpl module, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public LessonTypesCountSource get() {
    return provide(module, dbClientProvider.get());
  }

  public static LessonTypesCountSourceImpl_ProvideFactory create(LessonTypesCountSourceImpl module, Provider<DBClient> dbClientProvider) {
    return new LessonTypesCountSourceImpl_ProvideFactory(module, dbClientProvider);
  }

  public static LessonTypesCountSource provide(LessonTypesCountSourceImpl instance, DBClient dbClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(dbClient));
  }
}
