/*
 * Exposes the module's provideFacebookGetProfileBehavior as a GetProfileBehavior binding. get goes
 * through the static provideFacebookGetProfileBehavior, which calls the module each time. A null
 * return throws NullPointerException, so callers never receive a null behavior.
 */
package ru.fenranor.lingo.game_profile.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.GetProfileBehavior;

public final class GameProfileModule_ProvideFacebookGetProfileBehaviorFactory implements Factory<GetProfileBehavior> {
  private final GameProfileModule module;

  public GameProfileModule_ProvideFacebookGetProfileBehaviorFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public GetProfileBehavior get() {
    return provideFacebookGetProfileBehavior(module);
  }

  public static GameProfileModule_ProvideFacebookGetProfileBehaviorFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideFacebookGetProfileBehaviorFactory(module);
  }

  public static GetProfileBehavior provideFacebookGetProfileBehavior(GameProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookGetProfileBehavior());
  }
}
