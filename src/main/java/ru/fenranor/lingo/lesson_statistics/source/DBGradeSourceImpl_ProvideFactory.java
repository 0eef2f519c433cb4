/*
 * Adapts DBGradeSourceImpl.provide to Dagger's Factory interface. get and the static provide both
 * call the module's method on every use, so this class keeps no instance of its own.
 */
package ru.fenranor.lingo.lesson_statistics.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBGradeSourceImpl_ProvideFactory implements Factory<DBGradeSource> {
  private final DBGradeSourceImpl module;

  public DBGradeSourceImpl_ProvideFactory(DBGradeSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBGradeSource get() {
    return provide(module);
  }

  public static DBGradeSourceImpl_ProvideFactory create(DBGradeSourceImpl module) {
    return new DBGradeSourceImpl_ProvideFactory(module);
  }

  public static DBGradeSource provide(DBGradeSourceImpl instance) {
    // checkNotNullFromProvides throws when provide returns null, so callers never receive a null
    // source.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
