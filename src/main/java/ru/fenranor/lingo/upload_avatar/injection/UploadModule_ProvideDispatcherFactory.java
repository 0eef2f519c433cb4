/*
 * Wraps UploadModule.provideDispatcher as a Factory whose get calls the module on every
 * invocation. The upload component caches it, and a null from the module throws a
 * NullPointerException in the static provideDispatcher.
 */
package ru.fenranor.lingo.upload_avatar.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final UploadModule module;

  public UploadModule_ProvideDispatcherFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static UploadModule_ProvideDispatcherFactory create(UploadModule module) {
    return new UploadModule_ProvideDispatcherFactory(module);
  }

  public static FirebaseJobDispatcher provideDispatcher(UploadModule instance) {
    // The null check applies on every call, since this factory keeps no value between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
