/*
 * Supplies FirebaseRemoteConfig by delegating to OnBoardingLevelModule.provideConfig, which
 * returns the remote config instance of the default Firebase app.
 */
package ru.fenranor.lingo.on_boarding_level.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelModule_ProvideConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final OnBoardingLevelModule module;

  public OnBoardingLevelModule_ProvideConfigFactory(OnBoardingLevelModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideConfig(module);
  }

  public static OnBoardingLevelModule_ProvideConfigFactory create(OnBoardingLevelModule module) {
    return new OnBoardingLevelModule_ProvideConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideConfig(OnBoardingLevelModule instance) {
    // A null from the module method fails here with NullPointerException rather than at the first
    // use of the config.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
