/*
 * Dagger factory for the String binding; get calls SplashModule.provideLanguage through a static
 * helper that rejects null.
 */
package ru.fenranor.lingo.splash.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ISO 639-2 code of the device locale's language from SplashModule.
 */
public final class SplashModule_ProvideLanguageFactory implements Factory<String> {
  private final SplashModule module;

  public SplashModule_ProvideLanguageFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLanguage(module);
  }

  public static SplashModule_ProvideLanguageFactory create(SplashModule module) {
    return new SplashModule_ProvideLanguageFactory(module);
  }

  public static String provideLanguage(SplashModule module) {
    // The string is returned as is; a null throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(
      module.provideLanguage());
  }
}
