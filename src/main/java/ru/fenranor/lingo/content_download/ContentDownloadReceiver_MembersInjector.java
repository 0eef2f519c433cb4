/*
 * Fills the two injected fields of a ContentDownloadReceiver in one of two ways. injectMembers
 * pulls one value from each provider, while the static helpers take values a component has already
 * resolved. The helpers write the receiver's package-visible fields directly, which requires this
 * class to share the receiver's package.
 */
package ru.fenranor.lingo.content_download;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDownloadReceiver_MembersInjector implements MembersInjector<ContentDownloadReceiver> {
  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  private final Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider;

  public ContentDownloadReceiver_MembersInjector(
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contentDownloadUseCaseProvider = contentDownloadUseCaseProvider;
  }

  public static MembersInjector<ContentDownloadReceiver> create(
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider) {
    return new ContentDownloadReceiver_MembersInjector(dispatcherProvider, contentDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(ContentDownloadReceiver instance) {
    // Whether each get creates a new instance or returns a cached one depends entirely on the
    // provider passed to the constructor.
    injectDispatcher(instance, dispatcherProvider.get());
    injectContentDownloadUseCase(instance, contentDownloadUseCaseProvider.get());
  }

  /**
   * Called by DaggerContentDownloadComponent with an already resolved dispatcher, bypassing the
   * providers held by this class.
   */
  public static void injectDispatcher(ContentDownloadReceiver instance,
      FirebaseJobDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectContentDownloadUseCase(ContentDownloadReceiver instance,
      ContentDownloadUseCase contentDownloadUseCase) {
    instance.contentDownloadUseCase = contentDownloadUseCase;
  }
}
