/*
 * Wraps the module's provideContext as a Factory. Each get returns the same context the module was
 * built with, which is the one ContentCardsFragment.inject passes in. A null context would throw
 * here rather than reach the objects that ask for it.
 */
package ru.fenranor.lingo.content_cards.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the context from ContentCardsModule.
 */
public final class ContentCardsModule_ProvideContextFactory implements Factory<Context> {
  private final ContentCardsModule module;

  public ContentCardsModule_ProvideContextFactory(ContentCardsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContentCardsModule_ProvideContextFactory create(ContentCardsModule module) {
    return new ContentCardsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContentCardsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
