/*
 * Creates an IsContentUpdatedUseCase from a PreferencesIsUpdatedSource and a
 * PreferencesUpdatingStateSource. get() asks the two providers in that order and passes their
 * results to newInstance. create only stores providers, so building the factory fetches nothing.
 * In DaggerGameChooseGamesComponent both providers are DoubleCheck-wrapped, and so is the factory
 * itself, so the sources and the use case are each built once per component.
 */
package ru.fenranor.lingo.game_choose_games.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class IsContentUpdatedUseCase_Factory implements Factory<IsContentUpdatedUseCase> {
  private final Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider;

  private final Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  public IsContentUpdatedUseCase_Factory(Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider, Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider) {
    this.preferencesIsUpdatedSourceProvider = preferencesIsUpdatedSourceProvider;
    this.preferencesUpdatingStateSourceProvider = preferencesUpdatingStateSourceProvider;
  }

  @Override
  public IsContentUpdatedUseCase get() {
    return newInstance(preferencesIsUpdatedSourceProvider.get(), preferencesUpdatingStateSourceProvider.get());
  }

  public static IsContentUpdatedUseCase_Factory create(Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider, Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider) {
    return new IsContentUpdatedUseCase_Factory(preferencesIsUpdatedSourceProvider, preferencesUpdatingStateSourceProvider);
  }

  /**
   * Static path for callers that already hold both sources; argument order follows the use case
   * constructor, with the is-updated source first.
   */
  public static IsContentUpdatedUseCase newInstance(PreferencesIsUpdatedSource preferencesIsUpdatedSource, PreferencesUpdatingStateSource preferencesUpdatingStateSource) {
    return new IsContentUpdatedUseCase(preferencesIsUpdatedSource, preferencesUpdatingStateSource);
  }
}
