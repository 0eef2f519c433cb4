/*
 * Dagger factory for the SlidesCountSource binding: get and the static provideSlidesCountSource
 * both call the held SlidesCountSourceImpl module, which needs no inputs.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlidesCountSourceImpl_ProvideSlidesCountSourceFactory implements Factory<SlidesCountSource> {
  private final SlidesCountSourceImpl module;

  public SlidesCountSourceImpl_ProvideSlidesCountSourceFactory(SlidesCountSourceImpl module) {
    this.module = module;
  }

  @Override
  public SlidesCountSource get() {
    return provideSlidesCountSource(module);
  }

  public static SlidesCountSourceImpl_ProvideSlidesCountSourceFactory create(SlidesCountSourceImpl module) {
    return new SlidesCountSourceImpl_ProvideSlidesCountSourceFactory(module);
  }

  public static SlidesCountSource provideSlidesCountSource(SlidesCountSourceImpl instance) {
    // A null from the module method fails here with an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSlidesCountSource());
  }
}
