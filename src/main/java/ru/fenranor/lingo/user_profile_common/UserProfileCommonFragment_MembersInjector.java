/*
 * Dagger field injector for UserProfileCommonFragment: it holds one provider per field, and
 * injectMembers fills the presenter and the image handler on a given fragment instance.
 */
package ru.fenranor.lingo.user_profile_common;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.image.ImageHandler;

/**
 * Sets the injected fields of UserProfileCommonFragment from their providers; the static setters
 * let a component pass in instances it already holds.
 */
public final class UserProfileCommonFragment_MembersInjector implements MembersInjector<UserProfileCommonFragment> {
  private final Provider<UserProfileCommonPresenter> presenterProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  public UserProfileCommonFragment_MembersInjector(
      Provider<UserProfileCommonPresenter> presenterProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  public static MembersInjector<UserProfileCommonFragment> create(
      Provider<UserProfileCommonPresenter> presenterProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    return new UserProfileCommonFragment_MembersInjector(presenterProvider, imageHandlerProvider);
  }

  /**
   * Asks each provider once per call, presenter first, then image handler; a fragment injected
   * twice gets whatever the providers return the second time.
   */
  @Override
  public void injectMembers(UserProfileCommonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  /**
   * Plain field assignment, so the presenter and imageHandler fields must stay reachable from this
   * package and not be private.
   */
  public static void injectPresenter(UserProfileCommonFragment instance, UserProfileCommonPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same as injectPresenter: a direct write with no null check.
   */
  public static void injectImageHandler(UserProfileCommonFragment instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
