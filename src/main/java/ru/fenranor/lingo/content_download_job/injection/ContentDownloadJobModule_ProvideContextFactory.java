/*
 * Each get returns the context the module was built with; when ContentDownloadJobService builds
 * the component, that is the service itself. This context feeds ImagesZipDownloadContentSource and
 * the DownloadManager lookup. A null context throws in provideContext rather than reaching either
 * of them.
 */
package ru.fenranor.lingo.content_download_job.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the context from ContentDownloadJobModule.
 */
public final class ContentDownloadJobModule_ProvideContextFactory implements Factory<Context> {
  private final ContentDownloadJobModule module;

  public ContentDownloadJobModule_ProvideContextFactory(ContentDownloadJobModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContentDownloadJobModule_ProvideContextFactory create(ContentDownloadJobModule module) {
    return new ContentDownloadJobModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContentDownloadJobModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
