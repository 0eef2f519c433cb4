/*
 * Assigns the fragment's two injected fields straight from their providers, asking each provider
 * once per injectMembers call. The direct writes work because Kotlin exposes a lateinit property's
 * backing field with the property's visibility.
 */
package ru.fenranor.lingo.content_cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.common.presenter.TTSPresenter;
import ru.fenranor.lingo.content_cards.adapter.ContentCardsAdapter;

/**
 * Fills the fragment's injected fields: the speech presenter, then the card adapter.
 */
public final class ContentCardsFragment_MembersInjector implements MembersInjector<ContentCardsFragment> {
  /**
   * Provider for the speech presenter; it is resolved only inside injectMembers, never when the
   * injector is built.
   */
  private final Provider<TTSPresenter> presenterProvider;

  private final Provider<ContentCardsAdapter> adapterProvider;

  public ContentCardsFragment_MembersInjector(Provider<TTSPresenter> presenterProvider,
      Provider<ContentCardsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContentCardsFragment> create(Provider<TTSPresenter> presenterProvider,
      Provider<ContentCardsAdapter> adapterProvider) {
    return new ContentCardsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContentCardsFragment instance) {
    // Presenter first, adapter second; the fields do not depend on each other, so the order only
    // fixes when each provider is asked.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Usable without an injector instance; it overwrites any earlier value.
   */
  public static void injectPresenter(ContentCardsFragment instance, TTSPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ContentCardsFragment instance, ContentCardsAdapter adapter) {
    instance.adapter = adapter;
  }
}
