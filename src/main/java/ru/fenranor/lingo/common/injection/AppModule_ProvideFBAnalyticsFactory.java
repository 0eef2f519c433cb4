/*
 * Turns AppModule.provideFBAnalytics into a provider. get() asks the module for the
 * FirebaseAnalytics instance tied to its application, and the static helper rejects a null result;
 * create only stores the module.
 */
package ru.fenranor.lingo.common.injection;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFBAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  public AppModule_ProvideFBAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFBAnalytics(module);
  }

  public static AppModule_ProvideFBAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvideFBAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFBAnalytics(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFBAnalytics());
  }
}
