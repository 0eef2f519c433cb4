/*
 * Wraps the module's provideAdapter as a Factory: each get calls the module again and so builds a
 * new adapter, leaving any sharing to the component. A null result fails at once instead of
 * reaching the fragment.
 */
package ru.fenranor.lingo.content_cards.injection;

import ru.fenranor.lingo.content_cards.adapter.ContentCardsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the adapter from ContentCardsModule.
 */
public final class ContentCardsModule_ProvideAdapterFactory implements Factory<ContentCardsAdapter> {
  private final ContentCardsModule module;

  public ContentCardsModule_ProvideAdapterFactory(ContentCardsModule module) {
    this.module = module;
  }

  @Override
  public ContentCardsAdapter get() {
    return provideAdapter(module);
  }

  public static ContentCardsModule_ProvideAdapterFactory create(ContentCardsModule module) {
    return new ContentCardsModule_ProvideAdapterFactory(module);
  }

  public static ContentCardsAdapter provideAdapter(ContentCardsModule instance) {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
