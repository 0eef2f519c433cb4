/*
 * Turns DBStatSourceImpl.provide into a Dagger Factory. Each get goes through the static provide,
 * which calls the module again, so any reuse of one instance comes from outside this class.
 */
package ru.fenranor.lingo.lesson_statistics.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBStatSourceImpl_ProvideFactory implements Factory<DBStatSource> {
  private final DBStatSourceImpl module;

  public DBStatSourceImpl_ProvideFactory(DBStatSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBStatSource get() {
    return provide(module);
  }

  public static DBStatSourceImpl_ProvideFactory create(DBStatSourceImpl module) {
    return new DBStatSourceImpl_ProvideFactory(module);
  }

  public static DBStatSource provide(DBStatSourceImpl instance) {
    // A null from the module method fails here with an exception instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
