/*
 * Dagger factory for MoneyEngineSource; get forwards to the static provide with the held
 * MoneyEngineSourceImpl.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyEngineSourceImpl_ProvideFactory implements Factory<MoneyEngineSource> {
  private final MoneyEngineSourceImpl module;

  public MoneyEngineSourceImpl_ProvideFactory(MoneyEngineSourceImpl module) {
    this.module = module;
  }

  @Override
  public MoneyEngineSource get() {
    return provide(module);
  }

  public static MoneyEngineSourceImpl_ProvideFactory create(MoneyEngineSourceImpl module) {
    return new MoneyEngineSourceImpl_ProvideFactory(module);
  }

  /**
   * Every call yields a new ProvidedMoneyEngineSource; a null from the module throws a
   * NullPointerException.
   */
  public static MoneyEngineSource provide(MoneyEngineSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
