/*
 * Supplies the select-language screen's adapter to Dagger. get() delegates to the static
 * provideAdapter, which calls the stored module's provideAdapter() and returns its result.
 */
package ru.fenranor.lingo.select_language.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.select_language.adapter.SelectLanguageAdapter;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SelectLanguageModule_ProvideAdapterFactory implements Factory<SelectLanguageAdapter> {
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideAdapterFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public SelectLanguageAdapter get() {
    return provideAdapter(module);
  }

  public static SelectLanguageModule_ProvideAdapterFactory create(SelectLanguageModule module) {
    return new SelectLanguageModule_ProvideAdapterFactory(module);
  }

  public static SelectLanguageAdapter provideAdapter(SelectLanguageModule instance) {
    // Throws NullPointerException instead of returning null, because this binding is not marked
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
