/*
 * Supplies a GameChooseAdapter by calling provideAdapter() on the GameChooseModule it holds. get()
 * and the static provideAdapter share one path, so both throw a NullPointerException if the module
 * returns null. Nothing is cached here, so every get() asks the module again.
 */
package ru.fenranor.lingo.game_choose.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_choose.adapter.GameChooseAdapter;

public final class GameChooseModule_ProvideAdapterFactory implements Factory<GameChooseAdapter> {
  private final GameChooseModule module;

  public GameChooseModule_ProvideAdapterFactory(GameChooseModule module) {
    this.module = module;
  }

  @Override
  public GameChooseAdapter get() {
    return provideAdapter(module);
  }

  public static GameChooseModule_ProvideAdapterFactory create(GameChooseModule module) {
    return new GameChooseModule_ProvideAdapterFactory(module);
  }

  public static GameChooseAdapter provideAdapter(GameChooseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
