/*
 * Factory for the dialog's ImageHandler binding. Each get call goes through the static helper to
 * the module's provideImageHandler.
 */
package ru.fenranor.lingo.game_invite_dialog.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.image.ImageHandler;

public final class GameInviteDialogModule_ProvideImageHandlerFactory implements Factory<ImageHandler> {
  private final GameInviteDialogModule module;

  public GameInviteDialogModule_ProvideImageHandlerFactory(GameInviteDialogModule module) {
    this.module = module;
  }

  @Override
  public ImageHandler get() {
    return provideImageHandler(module);
  }

  public static GameInviteDialogModule_ProvideImageHandlerFactory create(GameInviteDialogModule module) {
    return new GameInviteDialogModule_ProvideImageHandlerFactory(module);
  }

  public static ImageHandler provideImageHandler(GameInviteDialogModule instance) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a caller never
    // receives a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideImageHandler());
  }
}
