/*
 * Factory for the images unpacking source: each get asks the Context provider, then passes that
 * Context to the module's provide.
 */
package ru.fenranor.lingo.content_update_job.source;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnpackImagesSourceImpl_ProvideFactory implements Factory<UnpackImagesSource> {
  private final UnpackImagesSourceImpl module;

  private final Provider<Context> contextProvider;

  public UnpackImagesSourceImpl_ProvideFactory(UnpackImagesSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnpackImagesSource get() {
    // The Context is resolved on every call, and the source built from it keeps that Context for
    // reading the archive.
    return provide(module, contextProvider.get());
  }

  public static UnpackImagesSourceImpl_ProvideFactory create(UnpackImagesSourceImpl module, Provider<Context> contextProvider) {
    return new UnpackImagesSourceImpl_ProvideFactory(module, contextProvider);
  }

  public static UnpackImagesSource provide(UnpackImagesSourceImpl instance, Context context) {
    // Throws if the module method returns null; otherwise it returns the anonymous object from
    // UnpackImagesSourceImpl.
    return Preconditions.checkNotNullFromProvides(instance.provide(context));
  }
}
