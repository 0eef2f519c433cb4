/*
 * Produces the list's divider decoration from a GameRatingModule. Both get() and the static
 * provideDecoration call the module's provideDecoration on every call, so each call makes a new
 * decoration. A null from the module ends in a NullPointerException from checkNotNullFromProvides.
 */
package ru.fenranor.lingo.game_rating.injection;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameRatingModule_ProvideDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final GameRatingModule module;

  public GameRatingModule_ProvideDecorationFactory(GameRatingModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(module);
  }

  public static GameRatingModule_ProvideDecorationFactory create(GameRatingModule module) {
    return new GameRatingModule_ProvideDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideDecoration(GameRatingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDecoration());
  }
}
