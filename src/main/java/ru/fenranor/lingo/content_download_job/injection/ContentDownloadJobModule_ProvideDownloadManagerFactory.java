/*
 * Each get calls the module again, so getSystemService runs once per call. The component's
 * ViewScope keeps one manager for its graph. That manager is what DownloadProgressSourceImpl hands
 * to ProvidedDownloadProgressSource.
 */
package ru.fenranor.lingo.content_download_job.injection;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the system DownloadManager from ContentDownloadJobModule.
 */
public final class ContentDownloadJobModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final ContentDownloadJobModule module;

  public ContentDownloadJobModule_ProvideDownloadManagerFactory(ContentDownloadJobModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module);
  }

  public static ContentDownloadJobModule_ProvideDownloadManagerFactory create(ContentDownloadJobModule module) {
    return new ContentDownloadJobModule_ProvideDownloadManagerFactory(module);
  }

  public static DownloadManager provideDownloadManager(ContentDownloadJobModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager());
  }
}
