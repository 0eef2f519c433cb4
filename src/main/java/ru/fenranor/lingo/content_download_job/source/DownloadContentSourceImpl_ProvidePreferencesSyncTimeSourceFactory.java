/*
 * Builds the DownloadContentSource through DownloadContentSourceImpl, resolving the Context
 * provider on each get before calling the module. In ContentDownloadJobComponent, that Context is
 * the one ContentDownloadJobModule supplies. A null from the module throws here instead of
 * reaching ContentDownloadJobUseCase.
 */
package ru.fenranor.lingo.content_download_job.source;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadContentSourceImpl_ProvidePreferencesSyncTimeSourceFactory implements Factory<DownloadContentSource> {
  private final DownloadContentSourceImpl module;

  /**
   * Resolved on each get call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public DownloadContentSourceImpl_ProvidePreferencesSyncTimeSourceFactory(DownloadContentSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadContentSource get() {
    return providePreferencesSyncTimeSource(module, contextProvider.get());
  }

  public static DownloadContentSourceImpl_ProvidePreferencesSyncTimeSourceFactory create(DownloadContentSourceImpl module, Provider<Context> contextProvider) {
    return new DownloadContentSourceImpl_ProvidePreferencesSyncTimeSourceFactory(module, contextProvider);
  }

  public static DownloadContentSource providePreferencesSyncTimeSource(DownloadContentSourceImpl instance, Context context) {
    // checkNotNullFromProvides returns the source unchanged or throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesSyncTimeSource(context));
  }
}
