/*
 * Turns OnBoardingDictionarySourceImpl.provide into a Factory of OnBoardingDictionarySource. Each
 * get first asks the storage provider for an OnBoardingDictionaryStorage, then hands it to the
 * module's provide and rejects a null result. Because the storage arrives through a provider, the
 * source gets whatever instance that provider's scope yields; in OnBoardingDictionaryComponent
 * that is the ViewScope storage of OnBoardingDictionaryModule.
 */
package ru.fenranor.lingo.on_boarding_dictionary.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.storage.OnBoardingDictionaryStorage;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingDictionarySourceImpl_ProvideFactory implements Factory<OnBoardingDictionarySource> {
  private final OnBoardingDictionarySourceImpl module;
  private final Provider<OnBoardingDictionaryStorage> onBoardingDictionaryStorageProvider;

  public OnBoardingDictionarySourceImpl_ProvideFactory(OnBoardingDictionarySourceImpl module, Provider<OnBoardingDictionaryStorage> onBoardingDictionaryStorageProvider) {
    this.module = module;
    this.onBoardingDictionaryStorageProvider = onBoardingDictionaryStorageProvider;
  }

  @Override
  public OnBoardingDictionarySource get() {
    // The storage is requested before provide runs, so a failing storage provider stops the source
    // from being built at all.
    return provide(module, onBoardingDictionaryStorageProvider.get());
  }

  public static OnBoardingDictionarySourceImpl_ProvideFactory create(OnBoardingDictionarySourceImpl module, Provider<OnBoardingDictionaryStorage> onBoardingDictionaryStorageProvider) {
    return new OnBoardingDictionarySourceImpl_ProvideFactory(module, onBoardingDictionaryStorageProvider);
  }

  public static OnBoardingDictionarySource provide(OnBoardingDictionarySourceImpl instance, OnBoardingDictionaryStorage onBoardingDictionaryStorage) {
    // A null source throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provide(onBoardingDictionaryStorage));
  }
}
