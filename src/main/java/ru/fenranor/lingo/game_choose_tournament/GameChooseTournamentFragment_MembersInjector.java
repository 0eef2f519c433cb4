/*
 * Fills the presenter and the two analytics fields of a GameChooseTournamentFragment.
 * injectMembers asks its providers presenter first, then FirebaseAnalytics, then AppsFlyerLib,
 * which is the reverse of the games screen's analytics order. Each value is written by a static
 * setter that other code can call with values it already holds.
 */
package ru.fenranor.lingo.game_choose_tournament;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields from their providers; each get() runs at injection time.
 */
public final class GameChooseTournamentFragment_MembersInjector implements MembersInjector<GameChooseTournamentFragment> {
  private final Provider<GameChooseTournamentPresenter> presenterProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  /**
   * Parameter order is presenter, Firebase, AppsFlyer. The two analytics providers have different
   * types, so swapping them would not compile.
   */
  public GameChooseTournamentFragment_MembersInjector(Provider<GameChooseTournamentPresenter> presenterProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<AppsFlyerLib> afAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  public static MembersInjector<GameChooseTournamentFragment> create(Provider<GameChooseTournamentPresenter> presenterProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<AppsFlyerLib> afAnalyticsProvider) {
    return new GameChooseTournamentFragment_MembersInjector(presenterProvider, fbAnalyticsProvider, afAnalyticsProvider);
  }

  @Override
  public void injectMembers(GameChooseTournamentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
  }

  /**
   * Assigns straight to the fragment field without a null check, so the field cannot be private
   * and a null presenter is stored as is.
   */
  public static void injectPresenter(GameChooseTournamentFragment instance, GameChooseTournamentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFbAnalytics(GameChooseTournamentFragment instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(GameChooseTournamentFragment instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }
}
