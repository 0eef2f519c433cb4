/*
 * Dagger factory for ClearImageCacheSource: get() pulls an Application and a Context from their
 * providers and hands them with the module to the static provide, which calls the module method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;

public final class ClearImageCacheSourceGlideImpl_ProvideFactory implements Factory<ClearImageCacheSource> {
  private final ClearImageCacheSourceGlideImpl module;

  private final Provider<Application> applicationProvider;

  private final Provider<Context> contextProvider;

  public ClearImageCacheSourceGlideImpl_ProvideFactory(ClearImageCacheSourceGlideImpl module, Provider<Application> applicationProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClearImageCacheSource get() {
    // Both providers are asked on every call, so each get builds a new source from whatever
    // instances they return at that moment.
    return provide(module, applicationProvider.get(), contextProvider.get());
  }

  public static ClearImageCacheSourceGlideImpl_ProvideFactory create(ClearImageCacheSourceGlideImpl module, Provider<Application> applicationProvider, Provider<Context> contextProvider) {
    return new ClearImageCacheSourceGlideImpl_ProvideFactory(module, applicationProvider, contextProvider);
  }

  public static ClearImageCacheSource provide(ClearImageCacheSourceGlideImpl instance, Application application, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provide(application, context));
  }
}
