/*
 * Creates OnBoardingLevelUseCase objects from five source providers. get asks each provider once,
 * in constructor order, and hands the results to newInstance, which calls the constructor. The
 * providers are fixed when the factory is built and never swapped. A scoped provider returns the
 * same source on every call and an unscoped one returns a new source, so whatever lifetime a
 * provider gives carries into each use case built. create is a static route to the same
 * constructor. newInstance lets a caller that already holds all five sources build a use case
 * without providers.
 */
package ru.fenranor.lingo.on_boarding_level;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsConfigSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsGetSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsSelectSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSource;

/** Builds OnBoardingLevelUseCase from providers asked on every get call; caches nothing. */
public final class OnBoardingLevelUseCase_Factory implements Factory<OnBoardingLevelUseCase> {
  /**
   * These are kept as providers rather than values, so nothing is resolved until get runs, and
   * building this factory touches no source.
   */
  private final Provider<OnBoardingLevelsGetSource> onBoardingLevelsGetSourceProvider;
  private final Provider<OnBoardingLevelsSelectSource> onBoardingLevelsSelectSourceProvider;
  private final Provider<OnBoardingLevelsConfigSource> onBoardingLevelsConfigSourceProvider;
  private final Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider;
  private final Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider;

  public OnBoardingLevelUseCase_Factory(
      Provider<OnBoardingLevelsGetSource> onBoardingLevelsGetSourceProvider,
      Provider<OnBoardingLevelsSelectSource> onBoardingLevelsSelectSourceProvider,
      Provider<OnBoardingLevelsConfigSource> onBoardingLevelsConfigSourceProvider,
      Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider,
      Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider) {
    this.onBoardingLevelsGetSourceProvider = onBoardingLevelsGetSourceProvider;
    this.onBoardingLevelsSelectSourceProvider = onBoardingLevelsSelectSourceProvider;
    this.onBoardingLevelsConfigSourceProvider = onBoardingLevelsConfigSourceProvider;
    this.preferencesActionSelectSourceProvider = preferencesActionSelectSourceProvider;
    this.onBoardingPassedSourceProvider = onBoardingPassedSourceProvider;
  }

  @Override
  public OnBoardingLevelUseCase get() {
    // All five providers are asked here, so an exception from building any one source surfaces
    // from this get call and no use case is returned.
    return newInstance(
      onBoardingLevelsGetSourceProvider.get(),
      onBoardingLevelsSelectSourceProvider.get(),
      onBoardingLevelsConfigSourceProvider.get(),
      preferencesActionSelectSourceProvider.get(),
      onBoardingPassedSourceProvider.get());
  }

  public static OnBoardingLevelUseCase_Factory create(
      Provider<OnBoardingLevelsGetSource> onBoardingLevelsGetSourceProvider,
      Provider<OnBoardingLevelsSelectSource> onBoardingLevelsSelectSourceProvider,
      Provider<OnBoardingLevelsConfigSource> onBoardingLevelsConfigSourceProvider,
      Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider,
      Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider) {
    return new OnBoardingLevelUseCase_Factory(
      onBoardingLevelsGetSourceProvider,
      onBoardingLevelsSelectSourceProvider,
      onBoardingLevelsConfigSourceProvider,
      preferencesActionSelectSourceProvider,
      onBoardingPassedSourceProvider);
  }

  /**
   * The arguments go to the constructor in the same order. Since all five types differ, swapping
   * two arguments fails to compile rather than binding the wrong source.
   */
  public static OnBoardingLevelUseCase newInstance(
      OnBoardingLevelsGetSource onBoardingLevelsGetSource,
      OnBoardingLevelsSelectSource onBoardingLevelsSelectSource,
      OnBoardingLevelsConfigSource onBoardingLevelsConfigSource,
      PreferencesActionSelectSource preferencesActionSelectSource,
      OnBoardingPassedSource onBoardingPassedSource) {
    return new OnBoardingLevelUseCase(
      onBoardingLevelsGetSource,
      onBoardingLevelsSelectSource,
      onBoardingLevelsConfigSource,
      preferencesActionSelectSource,
      onBoardingPassedSource);
  }
}
