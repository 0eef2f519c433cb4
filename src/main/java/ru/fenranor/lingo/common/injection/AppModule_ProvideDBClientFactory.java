/*
 * Turns AppModule.provideDBClient into a provider: each get() makes a new DBClient through the
 * module and rejects a null result. Sharing one client depends on the component's DoubleCheck
 * wrapper.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.greendao.DBClient;

public final class AppModule_ProvideDBClientFactory implements Factory<DBClient> {
  private final AppModule module;

  public AppModule_ProvideDBClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBClient get() {
    return provideDBClient(module);
  }

  public static AppModule_ProvideDBClientFactory create(AppModule module) {
    return new AppModule_ProvideDBClientFactory(module);
  }

  public static DBClient provideDBClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBClient());
  }
}
