/*
 * Supplies a GetProfileBehavior by calling the module's provideGoogleGetProfileBehavior on each
 * get. Nothing is cached, and checkNotNullFromProvides turns a null return into an immediate
 * NullPointerException.
 */
package ru.fenranor.lingo.game_profile.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.GetProfileBehavior;

public final class GameProfileModule_ProvideGoogleGetProfileBehaviorFactory implements Factory<GetProfileBehavior> {
  private final GameProfileModule module;

  public GameProfileModule_ProvideGoogleGetProfileBehaviorFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public GetProfileBehavior get() {
    return provideGoogleGetProfileBehavior(module);
  }

  public static GameProfileModule_ProvideGoogleGetProfileBehaviorFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideGoogleGetProfileBehaviorFactory(module);
  }

  /**
   * A static entry point that works with any module instance, without a factory.
   */
  public static GetProfileBehavior provideGoogleGetProfileBehavior(GameProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleGetProfileBehavior());
  }
}
