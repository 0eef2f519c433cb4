/*
 * Dagger factory for RemindDayTitlesSource. It pairs the RemindDayTitlesSourceImpl module with a
 * Context provider and builds the source through the module's provideRemindDayTitlesSource.
 */
package ru.fenranor.lingo.remind_day.source;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module method on every get with the Context from its provider; caching comes from
 * the component's DoubleCheck.
 */
public final class RemindDayTitlesSourceImpl_ProvideRemindDayTitlesSourceFactory
    implements Factory<RemindDayTitlesSource> {
  private final RemindDayTitlesSourceImpl module;

  private final Provider<Context> contextProvider;

  public RemindDayTitlesSourceImpl_ProvideRemindDayTitlesSourceFactory(
      RemindDayTitlesSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemindDayTitlesSource get() {
    // The Context is fetched at get time, so the source is built with whatever Context the
    // provider returns then.
    return provideRemindDayTitlesSource(module, contextProvider.get());
  }

  public static RemindDayTitlesSourceImpl_ProvideRemindDayTitlesSourceFactory create(
      RemindDayTitlesSourceImpl module, Provider<Context> contextProvider) {
    return new RemindDayTitlesSourceImpl_ProvideRemindDayTitlesSourceFactory(module, contextProvider);
  }

  public static RemindDayTitlesSource provideRemindDayTitlesSource(
      RemindDayTitlesSourceImpl instance, Context context) {
    // A null from the module throws NullPointerException here instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideRemindDayTitlesSource(context));
  }
}
