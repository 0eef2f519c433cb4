/*
 * Gives Dagger a way to make the presenter. The four providers are stored at construction, and get
 * asks each one for a value and hands the values to the constructor through newInstance. create
 * and newInstance are static entry points: one takes providers, the other takes ready values.
 * Keeping one presenter per view scope is left to the component that holds this factory.
 */
package ru.fenranor.lingo.game_profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase;
import ru.fenranor.lingo.game_profile.usecase.GameProfileActionsUseCase;
import ru.fenranor.lingo.game_profile.usecase.GameProfileUseCase;
import ru.fenranor.lingo.game_profile.usecase.ShowRateAppUseCase;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameProfilePresenter_Factory implements Factory<GameProfilePresenter> {
  /**
   * Providers stay unresolved until get, so each value is fetched only when a presenter is built.
   */
  private final Provider<GameProfileUseCase> gameProfileUseCaseProvider;

  private final Provider<ShowRateAppUseCase> showRateAppUseCaseProvider;

  private final Provider<SendServerEventUseCase> sendServerEventUseCaseProvider;

  private final Provider<GameProfileActionsUseCase> gameProfileActionsUseCaseProvider;

  public GameProfilePresenter_Factory(Provider<GameProfileUseCase> gameProfileUseCaseProvider, Provider<ShowRateAppUseCase> showRateAppUseCaseProvider, Provider<SendServerEventUseCase> sendServerEventUseCaseProvider, Provider<GameProfileActionsUseCase> gameProfileActionsUseCaseProvider) {
    this.gameProfileUseCaseProvider = gameProfileUseCaseProvider;
    this.showRateAppUseCaseProvider = showRateAppUseCaseProvider;
    this.sendServerEventUseCaseProvider = sendServerEventUseCaseProvider;
    this.gameProfileActionsUseCaseProvider = gameProfileActionsUseCaseProvider;
  }

  @Override
  public GameProfilePresenter get() {
    // Providers are asked in constructor order, and each get call yields a new presenter.
    return newInstance(gameProfileUseCaseProvider.get(), showRateAppUseCaseProvider.get(), sendServerEventUseCaseProvider.get(), gameProfileActionsUseCaseProvider.get());
  }

  public static GameProfilePresenter_Factory create(Provider<GameProfileUseCase> gameProfileUseCaseProvider, Provider<ShowRateAppUseCase> showRateAppUseCaseProvider, Provider<SendServerEventUseCase> sendServerEventUseCaseProvider, Provider<GameProfileActionsUseCase> gameProfileActionsUseCaseProvider) {
    return new GameProfilePresenter_Factory(gameProfileUseCaseProvider, showRateAppUseCaseProvider, sendServerEventUseCaseProvider, gameProfileActionsUseCaseProvider);
  }

  /**
   * Builds the presenter straight from values, with no providers involved.
   */
  public static GameProfilePresenter newInstance(GameProfileUseCase gameProfileUseCase, ShowRateAppUseCase showRateAppUseCase, SendServerEventUseCase sendServerEventUseCase, GameProfileActionsUseCase gameProfileActionsUseCase) {
    return new GameProfilePresenter(gameProfileUseCase, showRateAppUseCase, sendServerEventUseCase, gameProfileActionsUseCase);
  }
}
