/*
 * Supplies the ImageHandler of GamePlayEndModule. Both get and the static provideImageHandler ask
 * the module for a new GlideHandler and turn a null into a NullPointerException.
 */
package ru.fenranor.lingo.game_play_end.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.image.ImageHandler;

public final class GamePlayEndModule_ProvideImageHandlerFactory implements Factory<ImageHandler> {
  /**
   * The module carries the Context the handler is built on; this factory keeps nothing else.
   */
  private final GamePlayEndModule module;

  public GamePlayEndModule_ProvideImageHandlerFactory(GamePlayEndModule module) {
    this.module = module;
  }

  @Override
  public ImageHandler get() {
    return provideImageHandler(module);
  }

  public static GamePlayEndModule_ProvideImageHandlerFactory create(GamePlayEndModule module) {
    return new GamePlayEndModule_ProvideImageHandlerFactory(module);
  }

  public static ImageHandler provideImageHandler(GamePlayEndModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageHandler());
  }
}
