/*
 * Dagger factory for ActionsSource that forwards every get to the held ActionsSourceImpl module
 * through the static provide.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionsSourceImpl_ProvideFactory implements Factory<ActionsSource> {
  private final ActionsSourceImpl module;

  public ActionsSourceImpl_ProvideFactory(ActionsSourceImpl module) {
    this.module = module;
  }

  @Override
  public ActionsSource get() {
    return provide(module);
  }

  public static ActionsSourceImpl_ProvideFactory create(ActionsSourceImpl module) {
    return new ActionsSourceImpl_ProvideFactory(module);
  }

  /**
   * Builds a new ProvidedActionsSource per call; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ActionsSource provide(ActionsSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
