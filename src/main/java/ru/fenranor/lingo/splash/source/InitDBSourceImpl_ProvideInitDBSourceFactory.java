/*
 * Dagger factory for InitDBSource: get() takes a Context from its provider and passes it with the
 * module to the static provideInitDBSource, which calls the module method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class InitDBSourceImpl_ProvideInitDBSourceFactory implements Factory<InitDBSource> {
  private final InitDBSourceImpl module;

  private final Provider<Context> contextProvider;

  public InitDBSourceImpl_ProvideInitDBSourceFactory(InitDBSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InitDBSource get() {
    // The Context is fetched on each call, so every get yields a new source tied to that Context.
    return provideInitDBSource(module, contextProvider.get());
  }

  public static InitDBSourceImpl_ProvideInitDBSourceFactory create(InitDBSourceImpl module, Provider<Context> contextProvider) {
    return new InitDBSourceImpl_ProvideInitDBSourceFactory(module, contextProvider);
  }

  public static InitDBSource provideInitDBSource(InitDBSourceImpl instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInitDBSource(context));
  }
}
