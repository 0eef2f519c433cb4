/*
 * Builds the DownloadProgressSource through DownloadProgressSourceImpl, resolving the
 * DownloadManager provider on each get and passing it to the module. In
 * ContentDownloadJobComponent, that manager comes from ContentDownloadJobModule. The factory keeps
 * no instance of its own.
 */
package ru.fenranor.lingo.content_download_job.source;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadProgressSourceImpl_ProvideFactory implements Factory<DownloadProgressSource> {
  private final DownloadProgressSourceImpl module;

  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadProgressSourceImpl_ProvideFactory(DownloadProgressSourceImpl module, Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadProgressSource get() {
    return provide(module, downloadManagerProvider.get());
  }

  public static DownloadProgressSourceImpl_ProvideFactory create(DownloadProgressSourceImpl module, Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadProgressSourceImpl_ProvideFactory(module, downloadManagerProvider);
  }

  public static DownloadProgressSource provide(DownloadProgressSourceImpl instance, DownloadManager downloadManager) {
    // A null source throws NullPointerException here; otherwise it is returned as the module made
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provide(downloadManager));
  }
}
