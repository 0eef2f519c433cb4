/*
 * Fills the presenter and the two analytics fields of a GameChooseGamesFragment. injectMembers
 * asks each provider in a fixed order (presenter first, then AppsFlyerLib, then FirebaseAnalytics)
 * and hands each value to a static setter. DaggerGameChooseGamesComponent calls those same static
 * setters directly with its own values instead of going through an instance of this class.
 */
package ru.fenranor.lingo.game_choose_games;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields from their providers; each get() runs at injection time.
 */
public final class GameChooseGamesFragment_MembersInjector implements MembersInjector<GameChooseGamesFragment> {
  private final Provider<GameChooseGamesPresenter> presenterProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  public GameChooseGamesFragment_MembersInjector(Provider<GameChooseGamesPresenter> presenterProvider, Provider<AppsFlyerLib> afAnalyticsProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
  }

  public static MembersInjector<GameChooseGamesFragment> create(Provider<GameChooseGamesPresenter> presenterProvider, Provider<AppsFlyerLib> afAnalyticsProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider) {
    return new GameChooseGamesFragment_MembersInjector(presenterProvider, afAnalyticsProvider, fbAnalyticsProvider);
  }

  @Override
  public void injectMembers(GameChooseGamesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
  }

  /**
   * Writes the fragment field directly, so presenter, like the two analytics fields below, cannot
   * be private. No null check is made here, and a null value is stored as is.
   */
  public static void injectPresenter(GameChooseGamesFragment instance, GameChooseGamesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAfAnalytics(GameChooseGamesFragment instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }

  public static void injectFbAnalytics(GameChooseGamesFragment instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }
}
