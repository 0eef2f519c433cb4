/*
 * Supplies a Context to Dagger from SelectLanguageModule. get() delegates to the static
 * provideContext, which asks the stored module on every call and passes its answer through.
 */
package ru.fenranor.lingo.select_language.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SelectLanguageModule_ProvideContextFactory implements Factory<Context> {
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideContextFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SelectLanguageModule_ProvideContextFactory create(SelectLanguageModule module) {
    return new SelectLanguageModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SelectLanguageModule instance) {
    // A null Context from the module fails here with NullPointerException and never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
