/*
 * Supplies the FirebaseJobDispatcher from SplashModule.provideDispatcher on each get. The result
 * passes through checkNotNullFromProvides, so a null from the module fails immediately instead of
 * being injected.
 */
package ru.fenranor.lingo.splash.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final SplashModule module;

  public SplashModule_ProvideDispatcherFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static SplashModule_ProvideDispatcherFactory create(SplashModule module) {
    return new SplashModule_ProvideDispatcherFactory(module);
  }

  public static FirebaseJobDispatcher provideDispatcher(SplashModule module) {
    return Preconditions.checkNotNullFromProvides(
      module.provideDispatcher());
  }
}
