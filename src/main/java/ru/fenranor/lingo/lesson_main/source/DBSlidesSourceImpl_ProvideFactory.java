/*
 * Hands Dagger the DBSlidesSource from DBSlidesSourceImpl's provide method. Both get and the
 * static provide call that method each time, and checkNotNullFromProvides throws a
 * NullPointerException if it returns null.
 */
package ru.fenranor.lingo.lesson_main.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBSlidesSourceImpl_ProvideFactory implements Factory<DBSlidesSource> {
  private final DBSlidesSourceImpl module;

  public DBSlidesSourceImpl_ProvideFactory(DBSlidesSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBSlidesSource get() {
    return provide(module);
  }

  public static DBSlidesSourceImpl_ProvideFactory create(DBSlidesSourceImpl module) {
    return new DBSlidesSourceImpl_ProvideFactory(module);
  }

  public static DBSlidesSource provide(DBSlidesSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
