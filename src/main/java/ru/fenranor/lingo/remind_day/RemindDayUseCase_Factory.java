/*
 * Dagger factory for RemindDayUseCase. It stores a provider for the reminder preferences source
 * and one for the weekday titles source. get takes one value from each and passes them, in that
 * order, to the constructor through newInstance. Callers that already hold both sources can call
 * newInstance directly. The factory adds no scoping and uses whatever each provider returns.
 */
package ru.fenranor.lingo.remind_day;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.remind_day.source.RemindDayTitlesSource;

/**
 * Builds RemindDayUseCase from its two source providers, asked only when get is called.
 */
public final class RemindDayUseCase_Factory implements Factory<RemindDayUseCase> {
  private final Provider<PreferencesRemindSource> preferencesRemindSourceProvider;

  private final Provider<RemindDayTitlesSource> remindDayTitlesSourceProvider;

  public RemindDayUseCase_Factory(
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider,
      Provider<RemindDayTitlesSource> remindDayTitlesSourceProvider) {
    this.preferencesRemindSourceProvider = preferencesRemindSourceProvider;
    this.remindDayTitlesSourceProvider = remindDayTitlesSourceProvider;
  }

  @Override
  public RemindDayUseCase get() {
    // Each get builds a new use case, and the two provider calls follow the constructor's
    // parameter order.
    return newInstance(preferencesRemindSourceProvider.get(), remindDayTitlesSourceProvider.get());
  }

  public static RemindDayUseCase_Factory create(
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider,
      Provider<RemindDayTitlesSource> remindDayTitlesSourceProvider) {
    return new RemindDayUseCase_Factory(preferencesRemindSourceProvider, remindDayTitlesSourceProvider);
  }

  public static RemindDayUseCase newInstance(
      PreferencesRemindSource preferencesRemindSource,
      RemindDayTitlesSource remindDayTitlesSource) {
    return new RemindDayUseCase(preferencesRemindSource, remindDayTitlesSource);
  }
}
