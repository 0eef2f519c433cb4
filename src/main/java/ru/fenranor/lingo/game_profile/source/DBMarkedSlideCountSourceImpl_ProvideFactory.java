/*
 * Dagger factory for DBMarkedSlideCountSource: the constructor or create stores the module, and
 * get forwards to the static provide, which calls the module's provide.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBMarkedSlideCountSourceImpl_ProvideFactory implements Factory<DBMarkedSlideCountSource> {
  private final DBMarkedSlideCountSourceImpl module;

  public DBMarkedSlideCountSourceImpl_ProvideFactory(DBMarkedSlideCountSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBMarkedSlideCountSource get() {
    return provide(module);
  }

  public static DBMarkedSlideCountSourceImpl_ProvideFactory create(DBMarkedSlideCountSourceImpl module) {
    return new DBMarkedSlideCountSourceImpl_ProvideFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException rather than being injected.
   */
  public static DBMarkedSlideCountSource provide(DBMarkedSlideCountSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
