/*
 * Supplies the RecyclerView.ItemDecoration for the select-language list. get() delegates to the
 * static provideDecoration, which calls the stored module's provideDecoration() and returns its
 * result.
 */
package ru.fenranor.lingo.select_language.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SelectLanguageModule_ProvideDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideDecorationFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(module);
  }

  public static SelectLanguageModule_ProvideDecorationFactory create(SelectLanguageModule module) {
    return new SelectLanguageModule_ProvideDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideDecoration(SelectLanguageModule instance) {
    // Null from the module is rejected here with NullPointerException. Whether each get yields a
    // new decoration depends on the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideDecoration());
  }
}
