/*
 * Dagger factory for the Context binding of UploadModule; get and the static provideContext both
 * return the Context the module was built with.
 */
package ru.fenranor.lingo.upload_avatar.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * Supplies the upload fragment's context from UploadModule.
 */
public final class UploadModule_ProvideContextFactory implements Factory<Context> {
  private final UploadModule module;

  public UploadModule_ProvideContextFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static UploadModule_ProvideContextFactory create(UploadModule module) {
    return new UploadModule_ProvideContextFactory(module);
  }

  /**
   * The null check runs on every call, since this factory keeps no copy of the result.
   */
  public static Context provideContext(UploadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
