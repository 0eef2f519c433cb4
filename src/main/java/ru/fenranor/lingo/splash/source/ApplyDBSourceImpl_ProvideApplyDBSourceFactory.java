/*
 * Dagger factory for the ApplyDBSource binding: get() and the static provideApplyDBSource both
 * call the module's method on the held module instance.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDBSourceImpl_ProvideApplyDBSourceFactory implements Factory<ApplyDBSource> {
  private final ApplyDBSourceImpl module;

  public ApplyDBSourceImpl_ProvideApplyDBSourceFactory(ApplyDBSourceImpl module) {
    this.module = module;
  }

  @Override
  public ApplyDBSource get() {
    return provideApplyDBSource(module);
  }

  public static ApplyDBSourceImpl_ProvideApplyDBSourceFactory create(ApplyDBSourceImpl module) {
    return new ApplyDBSourceImpl_ProvideApplyDBSourceFactory(module);
  }

  public static ApplyDBSource provideApplyDBSource(ApplyDBSourceImpl instance) {
    // A null from the module method throws NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyDBSource());
  }
}
