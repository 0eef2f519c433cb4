/*
 * Produces the rating adapter from a GameRatingModule. Both get() and the static provideAdapter
 * call the module's provideAdapter on every call, with nothing cached here.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package ru.fenranor.lingo.game_rating.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_rating.adapter.GameRatingAdapter;

public final class GameRatingModule_ProvideAdapterFactory implements Factory<GameRatingAdapter> {
  private final GameRatingModule module;

  public GameRatingModule_ProvideAdapterFactory(GameRatingModule module) {
    this.module = module;
  }

  @Override
  public GameRatingAdapter get() {
    return provideAdapter(module);
  }

  public static GameRatingModule_ProvideAdapterFactory create(GameRatingModule module) {
    return new GameRatingModule_ProvideAdapterFactory(module);
  }

  public static GameRatingAdapter provideAdapter(GameRatingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
