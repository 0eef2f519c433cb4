/*
 * Dagger factory for MoneyConfigRemoteSource; get passes the held MoneyConfigRemoteSourceImpl to
 * the static provide, and nothing is kept between calls.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyConfigRemoteSourceImpl_ProvideFactory implements Factory<MoneyConfigRemoteSource> {
  private final MoneyConfigRemoteSourceImpl module;

  public MoneyConfigRemoteSourceImpl_ProvideFactory(MoneyConfigRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public MoneyConfigRemoteSource get() {
    return provide(module);
  }

  public static MoneyConfigRemoteSourceImpl_ProvideFactory create(MoneyConfigRemoteSourceImpl module) {
    return new MoneyConfigRemoteSourceImpl_ProvideFactory(module);
  }

  /**
   * Each call makes a new source object; a null result throws a NullPointerException.
   */
  public static MoneyConfigRemoteSource provide(MoneyConfigRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
