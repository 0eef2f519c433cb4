/*
 * Dagger factory for the image handler. get() calls the held module, which builds a GlideHandler
 * from its Context on every call; this class keeps no instance.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.image.ImageHandler;

public final class GameVersusModule_ProvideImageHandlerFactory implements Factory<ImageHandler> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideImageHandlerFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public ImageHandler get() {
    return provideImageHandler(module);
  }

  public static GameVersusModule_ProvideImageHandlerFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideImageHandlerFactory(module);
  }

  public static ImageHandler provideImageHandler(GameVersusModule instance) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImageHandler());
  }
}
