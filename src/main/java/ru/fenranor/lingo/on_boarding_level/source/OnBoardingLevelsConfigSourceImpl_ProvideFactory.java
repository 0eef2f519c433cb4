/*
 * Supplies OnBoardingLevelsConfigSource. get resolves the remote config and Gson providers, passes
 * both with the module to the static provide, and returns its result after a non-null check.
 */
package ru.fenranor.lingo.on_boarding_level.source;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelsConfigSourceImpl_ProvideFactory implements Factory<OnBoardingLevelsConfigSource> {
  /**
   * The module instance is kept because provide is an instance method on it, even though the
   * module holds no state of its own.
   */
  private final OnBoardingLevelsConfigSourceImpl module;
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
  private final Provider<Gson> gsonProvider;

  public OnBoardingLevelsConfigSourceImpl_ProvideFactory(OnBoardingLevelsConfigSourceImpl module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnBoardingLevelsConfigSource get() {
    // Both providers are asked on every call, so whether the same config and Gson come back
    // depends only on those providers.
    return provide(module, firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static OnBoardingLevelsConfigSourceImpl_ProvideFactory create(OnBoardingLevelsConfigSourceImpl module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new OnBoardingLevelsConfigSourceImpl_ProvideFactory(module, firebaseRemoteConfigProvider, gsonProvider);
  }

  public static OnBoardingLevelsConfigSource provide(OnBoardingLevelsConfigSourceImpl instance, FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    // If the module returns null, this throws NullPointerException and no source is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provide(firebaseRemoteConfig, gson));
  }
}
