/*
 * Lets the dependency injector get a ProfileBehavior. get takes an ImageHandler from its provider
 * and passes it, with the module, to the static provideBehavior. That calls the provideBehavior
 * function in ProfileBehaviorImplProvideBehavior1Kt with the module and the handler, since the
 * module class itself has no members.
 */
package ru.fenranor.lingo.common.view.behaviors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.image.ImageHandler;

public final class ProfileBehaviorImpl_ProvideBehaviorFactory implements Factory<ProfileBehavior> {
  private final ProfileBehaviorImpl module;

  private final Provider<ImageHandler> imageHandlerProvider;

  public ProfileBehaviorImpl_ProvideBehaviorFactory(ProfileBehaviorImpl module, Provider<ImageHandler> imageHandlerProvider) {
    this.module = module;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  @Override
  public ProfileBehavior get() {
    // The handler provider is asked on every get, so each behavior gets whatever handler it
    // returns then.
    return provideBehavior(module, imageHandlerProvider.get());
  }

  public static ProfileBehaviorImpl_ProvideBehaviorFactory create(ProfileBehaviorImpl module, Provider<ImageHandler> imageHandlerProvider) {
    return new ProfileBehaviorImpl_ProvideBehaviorFactory(module, imageHandlerProvider);
  }

  public static ProfileBehavior provideBehavior(ProfileBehaviorImpl instance, ImageHandler imageHandler) {
    // A null result throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ProfileBehaviorImplProvideBehavior1Kt.provideBehavior(instance, imageHandler));
  }
}
