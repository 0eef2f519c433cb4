/*
 * Dagger factory for RemindJobUseCase, whose only dependency is the reminder preferences source.
 * get reads the provider and builds a new use case on every call. newInstance builds one from a
 * source the caller already holds, and create only wraps the provider.
 */
package ru.fenranor.lingo.remind_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.remind.source.PreferencesRemindSource;

/**
 * Builds RemindJobUseCase from a provider of the reminder preferences, asked only on get.
 */
public final class RemindJobUseCase_Factory implements Factory<RemindJobUseCase> {
  private final Provider<PreferencesRemindSource> preferencesRemindSourceProvider;

  public RemindJobUseCase_Factory(Provider<PreferencesRemindSource> preferencesRemindSourceProvider) {
    this.preferencesRemindSourceProvider = preferencesRemindSourceProvider;
  }

  @Override
  public RemindJobUseCase get() {
    // Any single shared instance comes from the component's scoping, not from this factory.
    return newInstance(preferencesRemindSourceProvider.get());
  }

  public static RemindJobUseCase_Factory create(
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider) {
    return new RemindJobUseCase_Factory(preferencesRemindSourceProvider);
  }

  public static RemindJobUseCase newInstance(PreferencesRemindSource preferencesRemindSource) {
    return new RemindJobUseCase(preferencesRemindSource);
  }
}
