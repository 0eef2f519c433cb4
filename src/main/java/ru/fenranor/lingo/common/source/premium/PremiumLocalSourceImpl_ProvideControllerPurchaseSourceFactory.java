/*
 * Lets the dependency injector get a PremiumLocalSource by calling the module's
 * provideControllerPurchaseSource, which needs nothing but the module; a null result throws
 * instead of being injected.
 */
package ru.fenranor.lingo.common.source.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory implements Factory<PremiumLocalSource> {
  private final PremiumLocalSourceImpl module;

  public PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory(PremiumLocalSourceImpl module) {
    this.module = module;
  }

  @Override
  public PremiumLocalSource get() {
    return provideControllerPurchaseSource(module);
  }

  public static PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory create(PremiumLocalSourceImpl module) {
    return new PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory(module);
  }

  /**
   * Static, so the module method can be reached with a module instance alone.
   */
  public static PremiumLocalSource provideControllerPurchaseSource(PremiumLocalSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideControllerPurchaseSource());
  }
}
