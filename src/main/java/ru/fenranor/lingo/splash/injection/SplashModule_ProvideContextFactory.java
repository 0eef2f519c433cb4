/*
 * Dagger factory for the Context binding; get calls SplashModule.provideContext through a static
 * helper that rejects null.
 */
package ru.fenranor.lingo.splash.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the splash screen's context from SplashModule.
 */
public final class SplashModule_ProvideContextFactory implements Factory<Context> {
  private final SplashModule module;

  public SplashModule_ProvideContextFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SplashModule_ProvideContextFactory create(SplashModule module) {
    return new SplashModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SplashModule module) {
    // A null context from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
      module.provideContext());
  }
}
