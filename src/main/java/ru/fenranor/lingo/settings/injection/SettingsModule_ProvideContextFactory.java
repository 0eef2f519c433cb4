/*
 * Supplies SettingsModule's Context to Dagger. get() calls the static provideContext, which asks
 * the stored module and returns its Context unchanged.
 */
package ru.fenranor.lingo.settings.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SettingsModule_ProvideContextFactory implements Factory<Context> {
  private final SettingsModule module;

  public SettingsModule_ProvideContextFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SettingsModule_ProvideContextFactory create(SettingsModule module) {
    return new SettingsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SettingsModule instance) {
    // Fails with NullPointerException if the module hands back null, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
