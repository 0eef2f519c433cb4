/*
 * Supplies ShowRateAppUseCase objects to Dagger from three providers: two sources from the
 * rate_app_dialog package and the shared GameUserSource. get asks each provider once per call and
 * forwards the values to newInstance, which runs the constructor; create builds the factory
 * itself. The rate-app sources are passed shown-time first, then needed, the reverse of their
 * import order. The order that has to match is the constructor's.
 */
package ru.fenranor.lingo.game_profile.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSource;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class ShowRateAppUseCase_Factory implements Factory<ShowRateAppUseCase> {
  /**
   * Held as a provider, so each get call asks it again rather than reusing a value from an earlier
   * call.
   */
  private final Provider<RateAppPollShownTimeSource> rateAppPollShownTimeSourceProvider;

  private final Provider<RateAppPollNeededSource> rateAppPollNeededSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  public ShowRateAppUseCase_Factory(Provider<RateAppPollShownTimeSource> rateAppPollShownTimeSourceProvider, Provider<RateAppPollNeededSource> rateAppPollNeededSourceProvider, Provider<GameUserSource> gameUserSourceProvider) {
    this.rateAppPollShownTimeSourceProvider = rateAppPollShownTimeSourceProvider;
    this.rateAppPollNeededSourceProvider = rateAppPollNeededSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
  }

  @Override
  public ShowRateAppUseCase get() {
    // Makes three provider calls per get, in the same order as the constructor parameters.
    return newInstance(rateAppPollShownTimeSourceProvider.get(), rateAppPollNeededSourceProvider.get(), gameUserSourceProvider.get());
  }

  public static ShowRateAppUseCase_Factory create(Provider<RateAppPollShownTimeSource> rateAppPollShownTimeSourceProvider, Provider<RateAppPollNeededSource> rateAppPollNeededSourceProvider, Provider<GameUserSource> gameUserSourceProvider) {
    return new ShowRateAppUseCase_Factory(rateAppPollShownTimeSourceProvider, rateAppPollNeededSourceProvider, gameUserSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold all three sources.
   */
  public static ShowRateAppUseCase newInstance(RateAppPollShownTimeSource rateAppPollShownTimeSource, RateAppPollNeededSource rateAppPollNeededSource, GameUserSource gameUserSource) {
    return new ShowRateAppUseCase(rateAppPollShownTimeSource, rateAppPollNeededSource, gameUserSource);
  }
}
