/*
 * Dagger factory for the UnpackZipSource binding, pairing the held UnpackZipSourceImpl module with
 * a Context from a provider.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class UnpackZipSourceImpl_ProvideUnpackZipSourceFactory implements Factory<UnpackZipSource> {
  private final UnpackZipSourceImpl module;

  private final Provider<Context> contextProvider;

  public UnpackZipSourceImpl_ProvideUnpackZipSourceFactory(UnpackZipSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnpackZipSource get() {
    // The Context provider is asked on every get, so each call builds its source from whatever
    // Context that provider returns at that moment.
    return provideUnpackZipSource(module, contextProvider.get());
  }

  public static UnpackZipSourceImpl_ProvideUnpackZipSourceFactory create(UnpackZipSourceImpl module, Provider<Context> contextProvider) {
    return new UnpackZipSourceImpl_ProvideUnpackZipSourceFactory(module, contextProvider);
  }

  public static UnpackZipSource provideUnpackZipSource(UnpackZipSourceImpl instance, Context context) {
    // Throws rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnpackZipSource(context));
  }
}
