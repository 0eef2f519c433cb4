/*
 * Exposes DBSyncSourceImpl.provide as a Dagger Factory. Each get builds a new forwarding object
 * through the module, and nothing is stored here apart from the module itself.
 */
package ru.fenranor.lingo.lesson_statistics.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBSyncSourceImpl_ProvideFactory implements Factory<DBSyncSource> {
  private final DBSyncSourceImpl module;

  public DBSyncSourceImpl_ProvideFactory(DBSyncSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBSyncSource get() {
    return provide(module);
  }

  public static DBSyncSourceImpl_ProvideFactory create(DBSyncSourceImpl module) {
    return new DBSyncSourceImpl_ProvideFactory(module);
  }

  public static DBSyncSource provide(DBSyncSourceImpl instance) {
    // Throws if the module hands back null, so a DBSyncSource taken from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
