/*
 * Adapts RestUploadDataSourceImpl.provide to Dagger's Factory interface. get and the static
 * provide both call the module's method each time, and the static form lets a component skip
 * creating this factory.
 */
package ru.fenranor.lingo.lesson_statistics_job.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestUploadDataSourceImpl_ProvideFactory implements Factory<RestUploadDataSource> {
  private final RestUploadDataSourceImpl module;

  public RestUploadDataSourceImpl_ProvideFactory(RestUploadDataSourceImpl module) {
    this.module = module;
  }

  @Override
  public RestUploadDataSource get() {
    return provide(module);
  }

  public static RestUploadDataSourceImpl_ProvideFactory create(RestUploadDataSourceImpl module) {
    return new RestUploadDataSourceImpl_ProvideFactory(module);
  }

  public static RestUploadDataSource provide(RestUploadDataSourceImpl instance) {
    // checkNotNullFromProvides throws when provide returns null, so the upload source handed on is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
