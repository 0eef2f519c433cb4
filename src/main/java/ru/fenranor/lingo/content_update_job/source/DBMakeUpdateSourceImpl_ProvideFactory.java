/*
 * Factory for the DBMakeUpdateSource binding; it keeps only the module and calls the module's
 * provide method on each get.
 */
package ru.fenranor.lingo.content_update_job.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBMakeUpdateSourceImpl_ProvideFactory implements Factory<DBMakeUpdateSource> {
  private final DBMakeUpdateSourceImpl module;

  public DBMakeUpdateSourceImpl_ProvideFactory(DBMakeUpdateSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBMakeUpdateSource get() {
    return provide(module);
  }

  public static DBMakeUpdateSourceImpl_ProvideFactory create(DBMakeUpdateSourceImpl module) {
    return new DBMakeUpdateSourceImpl_ProvideFactory(module);
  }

  public static DBMakeUpdateSource provide(DBMakeUpdateSourceImpl instance) {
    // Each call reaches provide, which builds a new DBMakeUpdateSourceImplProvided, so this
    // factory keeps no instance of its own.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
