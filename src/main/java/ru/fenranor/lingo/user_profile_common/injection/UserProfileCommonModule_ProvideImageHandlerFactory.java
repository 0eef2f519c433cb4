/*
 * Dagger factory for the ImageHandler binding of UserProfileCommonModule; it only stores the
 * module, and every get goes through the static provideImageHandler.
 */
package ru.fenranor.lingo.user_profile_common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.image.ImageHandler;

/**
 * Supplies the avatar loader from UserProfileCommonModule.
 */
public final class UserProfileCommonModule_ProvideImageHandlerFactory implements Factory<ImageHandler> {
  private final UserProfileCommonModule module;

  public UserProfileCommonModule_ProvideImageHandlerFactory(UserProfileCommonModule module) {
    this.module = module;
  }

  @Override
  public ImageHandler get() {
    return provideImageHandler(module);
  }

  public static UserProfileCommonModule_ProvideImageHandlerFactory create(UserProfileCommonModule module) {
    return new UserProfileCommonModule_ProvideImageHandlerFactory(module);
  }

  /**
   * Each call runs the module method, which builds a new GlideHandler, so this factory alone
   * shares none; a null result throws NullPointerException.
   */
  public static ImageHandler provideImageHandler(UserProfileCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageHandler());
  }
}
