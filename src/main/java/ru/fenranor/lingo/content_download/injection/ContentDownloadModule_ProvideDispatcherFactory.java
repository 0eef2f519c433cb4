/*
 * Adapts ContentDownloadModule.provideDispatcher to Dagger's Factory interface, so that each get
 * asks the module for a dispatcher.
 */
package ru.fenranor.lingo.content_download.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentDownloadModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final ContentDownloadModule module;

  public ContentDownloadModule_ProvideDispatcherFactory(ContentDownloadModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static ContentDownloadModule_ProvideDispatcherFactory create(ContentDownloadModule module) {
    return new ContentDownloadModule_ProvideDispatcherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * dispatcher.
   */
  public static FirebaseJobDispatcher provideDispatcher(ContentDownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
