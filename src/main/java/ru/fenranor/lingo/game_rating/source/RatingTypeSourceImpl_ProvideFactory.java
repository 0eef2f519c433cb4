/*
 * Produces the table-type source from a RatingTypeSourceImpl module. get() and the static provide
 * call the module's provide on each call and cache nothing. A null result throws a
 * NullPointerException.
 */
package ru.fenranor.lingo.game_rating.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingTypeSourceImpl_ProvideFactory implements Factory<RatingTypeSource> {
  private final RatingTypeSourceImpl module;

  public RatingTypeSourceImpl_ProvideFactory(RatingTypeSourceImpl module) {
    this.module = module;
  }

  @Override
  public RatingTypeSource get() {
    return provide(module);
  }

  public static RatingTypeSourceImpl_ProvideFactory create(RatingTypeSourceImpl module) {
    return new RatingTypeSourceImpl_ProvideFactory(module);
  }

  public static RatingTypeSource provide(RatingTypeSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
