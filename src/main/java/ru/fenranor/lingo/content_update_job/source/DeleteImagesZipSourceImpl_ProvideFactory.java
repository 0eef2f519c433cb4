/*
 * Factory for the DeleteImagesZipSource binding; it keeps only the module and calls the module's
 * provide method on each get.
 */
package ru.fenranor.lingo.content_update_job.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteImagesZipSourceImpl_ProvideFactory implements Factory<DeleteImagesZipSource> {
  private final DeleteImagesZipSourceImpl module;

  public DeleteImagesZipSourceImpl_ProvideFactory(DeleteImagesZipSourceImpl module) {
    this.module = module;
  }

  @Override
  public DeleteImagesZipSource get() {
    return provide(module);
  }

  public static DeleteImagesZipSourceImpl_ProvideFactory create(DeleteImagesZipSourceImpl module) {
    return new DeleteImagesZipSourceImpl_ProvideFactory(module);
  }

  public static DeleteImagesZipSource provide(DeleteImagesZipSourceImpl instance) {
    // Each call builds a new DeleteImagesZipSourceImplProvided, and the call throws if the module
    // ever returns null instead of an instance.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
