/*
 * Dagger factory for UpdateStatisticsUseCase, whose only input is a ControllerUserSource. get
 * resolves that provider and passes the result to newInstance, which calls the constructor.
 */
package ru.fenranor.lingo.splash.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.splash.source.ControllerUserSource;

/**
 * Builds UpdateStatisticsUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class UpdateStatisticsUseCase_Factory implements Factory<UpdateStatisticsUseCase> {
  /**
   * ControllerLoginUseCase_Factory also takes a ControllerUserSource provider, so whether both use
   * cases see one instance depends on how the component scopes that binding.
   */
  private final Provider<ControllerUserSource> controllerUserSourceProvider;

  public UpdateStatisticsUseCase_Factory(
      Provider<ControllerUserSource> controllerUserSourceProvider) {
    this.controllerUserSourceProvider = controllerUserSourceProvider;
  }

  @Override
  public UpdateStatisticsUseCase get() {
    return newInstance(
        controllerUserSourceProvider.get());
  }

  public static UpdateStatisticsUseCase_Factory create(
      Provider<ControllerUserSource> controllerUserSourceProvider) {
    return new UpdateStatisticsUseCase_Factory(
        controllerUserSourceProvider);
  }

  public static UpdateStatisticsUseCase newInstance(
      ControllerUserSource controllerUserSource) {
    return new UpdateStatisticsUseCase(
        controllerUserSource);
  }
}
