/*
 * Dagger factory for UploadUserAvatarSource that needs only the module instance, since its provide
 * method takes no arguments; every get calls that method again and throws if it returns null.
 */
package ru.fenranor.lingo.upload_avatar.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadUserAvatarSourceImpl_ProvideFactory implements Factory<UploadUserAvatarSource> {
  private final UploadUserAvatarSourceImpl module;

  public UploadUserAvatarSourceImpl_ProvideFactory(UploadUserAvatarSourceImpl module) {
    this.module = module;
  }

  @Override
  public UploadUserAvatarSource get() {
    return provide(module);
  }

  public static UploadUserAvatarSourceImpl_ProvideFactory create(UploadUserAvatarSourceImpl module) {
    return new UploadUserAvatarSourceImpl_ProvideFactory(module);
  }

  public static UploadUserAvatarSource provide(UploadUserAvatarSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
