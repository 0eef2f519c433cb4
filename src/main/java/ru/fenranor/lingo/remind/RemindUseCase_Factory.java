/*
 * Turns RemindUseCase's constructor into a Provider. Each get() builds a new use case over
 * whatever source the provider returns, so the use case is shared only if the component caches
 * this factory.
 */
package ru.fenranor.lingo.remind;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.remind.source.PreferencesRemindSource;

/**
 * Builds RemindUseCase from a provider of the reminder preferences; the source is only asked for
 * when get is called.
 */
public final class RemindUseCase_Factory implements Factory<RemindUseCase> {
  private final Provider<PreferencesRemindSource> preferencesRemindSourceProvider;

  public RemindUseCase_Factory(Provider<PreferencesRemindSource> preferencesRemindSourceProvider) {
    this.preferencesRemindSourceProvider = preferencesRemindSourceProvider;
  }

  @Override
  public RemindUseCase get() {
    return newInstance(preferencesRemindSourceProvider.get());
  }

  public static RemindUseCase_Factory create(
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider) {
    return new RemindUseCase_Factory(preferencesRemindSourceProvider);
  }

  /**
   * Static path for callers that already hold the source; it calls the constructor directly.
   */
  public static RemindUseCase newInstance(PreferencesRemindSource preferencesRemindSource) {
    return new RemindUseCase(preferencesRemindSource);
  }
}
