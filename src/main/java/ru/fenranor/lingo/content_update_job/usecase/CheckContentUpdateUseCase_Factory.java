/*
 * Dagger factory for CheckContentUpdateUseCase, which needs the stored update time and the server
 * check. Each get asks both providers and passes the results to newInstance, which calls the
 * constructor.
 */
package ru.fenranor.lingo.content_update_job.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSource;

/**
 * Builds CheckContentUpdateUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class CheckContentUpdateUseCase_Factory implements Factory<CheckContentUpdateUseCase> {
  private final Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider;

  private final Provider<RemoteCheckUpdateSource> remoteCheckUpdateSourceProvider;

  public CheckContentUpdateUseCase_Factory(
      Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider,
      Provider<RemoteCheckUpdateSource> remoteCheckUpdateSourceProvider) {
    this.preferencesUpdateTimeSourceProvider = preferencesUpdateTimeSourceProvider;
    this.remoteCheckUpdateSourceProvider = remoteCheckUpdateSourceProvider;
  }

  @Override
  public CheckContentUpdateUseCase get() {
    // Java evaluates arguments left to right, so the time source is resolved before the remote
    // check source, and if the first provider throws, the second is never asked.
    return newInstance(preferencesUpdateTimeSourceProvider.get(), remoteCheckUpdateSourceProvider.get());
  }

  public static CheckContentUpdateUseCase_Factory create(
      Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider,
      Provider<RemoteCheckUpdateSource> remoteCheckUpdateSourceProvider) {
    return new CheckContentUpdateUseCase_Factory(preferencesUpdateTimeSourceProvider, remoteCheckUpdateSourceProvider);
  }

  /**
   * Builds the use case from ready instances without any provider; the two parameter types differ,
   * so swapping them fails to compile.
   */
  public static CheckContentUpdateUseCase newInstance(
      PreferencesUpdateTimeSource preferencesUpdateTimeSource,
      RemoteCheckUpdateSource remoteCheckUpdateSource) {
    // Arguments go to the constructor by position, so a change to the constructor's dependencies
    // means changing this call, get, create and the fields together.
    return new CheckContentUpdateUseCase(preferencesUpdateTimeSource, remoteCheckUpdateSource);
  }
}
