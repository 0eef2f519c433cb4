/*
 * Builds the LanguageTitlesSource, which needs a Context. get() first pulls a Context from
 * contextProvider, then hands it to the module's provide through the static provide, which rejects
 * a null result.
 */
package ru.fenranor.lingo.select_language.source;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class LanguageTitlesSourceImpl_ProvideFactory implements Factory<LanguageTitlesSource> {
  private final LanguageTitlesSourceImpl module;
  private final Provider<Context> contextProvider;

  public LanguageTitlesSourceImpl_ProvideFactory(LanguageTitlesSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageTitlesSource get() {
    // The Context is fetched before the module is called, so a Context provider that throws stops
    // the build before provide runs.
    return provide(module, contextProvider.get());
  }

  public static LanguageTitlesSourceImpl_ProvideFactory create(LanguageTitlesSourceImpl module, Provider<Context> contextProvider) {
    return new LanguageTitlesSourceImpl_ProvideFactory(module, contextProvider);
  }

  public static LanguageTitlesSource provide(LanguageTitlesSourceImpl instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provide(context));
  }
}
