/*
 * Dagger factory for the DBStatisticsSource binding; get and the static provide both call the
 * module's provide, which takes no arguments.
 */
package ru.fenranor.lingo.user_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBStatisticsSourceImpl_ProvideFactory implements Factory<DBStatisticsSource> {
  private final DBStatisticsSourceImpl module;

  public DBStatisticsSourceImpl_ProvideFactory(DBStatisticsSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBStatisticsSource get() {
    return provide(module);
  }

  public static DBStatisticsSourceImpl_ProvideFactory create(DBStatisticsSourceImpl module) {
    return new DBStatisticsSourceImpl_ProvideFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; nothing is cached here between calls.
   */
  public static DBStatisticsSource provide(DBStatisticsSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
