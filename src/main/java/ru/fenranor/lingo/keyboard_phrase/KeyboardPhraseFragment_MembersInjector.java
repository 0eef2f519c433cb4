/*
 * Puts the fragment's six injected fields in place. One Provider per field is stored at
 * construction, and injectMembers takes one value from each and writes it through the matching
 * static method. The two HintAdapter providers share a type and are told apart only by their
 * @Named qualifier, so passing them in the wrong order would swap the hint and height rows.
 * Whether get returns a new object or a shared one is up to each provider's binding.
 */
package ru.fenranor.lingo.keyboard_phrase;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenranor.lingo.keyboard_phrase.adapter.HintAdapter;
import ru.fenranor.lingo.keyboard_phrase.adapter.ListAnswerAdapter;
import ru.fenranor.lingo.keyboard_phrase.adapter.ListWithButtonsAdapter;

/**
 * Fills the fragment's injected fields; the two HintAdapter fields come from their own providers.
 */
public final class KeyboardPhraseFragment_MembersInjector implements MembersInjector<KeyboardPhraseFragment> {
  private final Provider<ListAnswerAdapter> answerAdapterProvider;

  private final Provider<ListWithButtonsAdapter> adapterProvider;

  private final Provider<HintAdapter> hintAdapterProvider;

  private final Provider<HintAdapter> heightAdapterProvider;

  private final Provider<Handler> helpHandlerProvider;

  private final Provider<KeyboardPhrasePresenter> presenterProvider;

  /**
   * Argument order follows the field order; hintAdapterProvider and heightAdapterProvider sit next
   * to each other with one type, so only their position tells them apart here.
   */
  public KeyboardPhraseFragment_MembersInjector(Provider<ListAnswerAdapter> answerAdapterProvider,
      Provider<ListWithButtonsAdapter> adapterProvider, Provider<HintAdapter> hintAdapterProvider,
      Provider<HintAdapter> heightAdapterProvider, Provider<Handler> helpHandlerProvider,
      Provider<KeyboardPhrasePresenter> presenterProvider) {
    this.answerAdapterProvider = answerAdapterProvider;
    this.adapterProvider = adapterProvider;
    this.hintAdapterProvider = hintAdapterProvider;
    this.heightAdapterProvider = heightAdapterProvider;
    this.helpHandlerProvider = helpHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<KeyboardPhraseFragment> create(
      Provider<ListAnswerAdapter> answerAdapterProvider,
      Provider<ListWithButtonsAdapter> adapterProvider, Provider<HintAdapter> hintAdapterProvider,
      Provider<HintAdapter> heightAdapterProvider, Provider<Handler> helpHandlerProvider,
      Provider<KeyboardPhrasePresenter> presenterProvider) {
    return new KeyboardPhraseFragment_MembersInjector(answerAdapterProvider, adapterProvider,
        hintAdapterProvider, heightAdapterProvider, helpHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KeyboardPhraseFragment instance) {
    // Each provider is asked once per call, and the fields are written one after another in
    // declaration order.
    injectAnswerAdapter(instance, answerAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectHintAdapter(instance, hintAdapterProvider.get());
    injectHeightAdapter(instance, heightAdapterProvider.get());
    injectHelpHandler(instance, helpHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter writes one field and can be called alone to set a single member.
   */
  public static void injectAnswerAdapter(KeyboardPhraseFragment instance, ListAnswerAdapter answerAdapter) {
    instance.answerAdapter = answerAdapter;
  }

  public static void injectAdapter(KeyboardPhraseFragment instance, ListWithButtonsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The qualifier names the binding that fills hintAdapter; the field in the fragment carries the
   * same name.
   */
  @Named("hint_adapter")
  public static void injectHintAdapter(KeyboardPhraseFragment instance, HintAdapter hintAdapter) {
    instance.hintAdapter = hintAdapter;
  }

  @Named("height_adapter")
  public static void injectHeightAdapter(KeyboardPhraseFragment instance, HintAdapter heightAdapter) {
    instance.heightAdapter = heightAdapter;
  }

  public static void injectHelpHandler(KeyboardPhraseFragment instance, Handler helpHandler) {
    instance.helpHandler = helpHandler;
  }

  public static void injectPresenter(KeyboardPhraseFragment instance, KeyboardPhrasePresenter presenter) {
    instance.presenter = presenter;
  }
}
