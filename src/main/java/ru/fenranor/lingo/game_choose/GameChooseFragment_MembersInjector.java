/*
 * Dagger members injector for GameChooseFragment: injectMembers writes the adapter, AppsFlyer
 * analytics, Firebase analytics and settings into the fragment, in that order. The static inject
 * methods each do one field write, so a component can fill a fragment from its own providers
 * without building this injector, as DaggerGameChooseComponent does.
 */
package ru.fenranor.lingo.game_choose;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.SharedPreferencesSettings;
import ru.fenranor.lingo.game_choose.adapter.GameChooseAdapter;

/**
 * Sets the injected fields from their providers; each get() runs at injection time.
 */
public final class GameChooseFragment_MembersInjector implements MembersInjector<GameChooseFragment> {
  private final Provider<GameChooseAdapter> adapterProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<SharedPreferencesSettings> settingsProvider;

  /**
   * The providers are stored as given, and none is read until injectMembers runs.
   */
  public GameChooseFragment_MembersInjector(Provider<GameChooseAdapter> adapterProvider, Provider<AppsFlyerLib> afAnalyticsProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<SharedPreferencesSettings> settingsProvider) {
    this.adapterProvider = adapterProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Only forwards to the constructor and returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<GameChooseFragment> create(Provider<GameChooseAdapter> adapterProvider, Provider<AppsFlyerLib> afAnalyticsProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<SharedPreferencesSettings> settingsProvider) {
    return new GameChooseFragment_MembersInjector(adapterProvider, afAnalyticsProvider, fbAnalyticsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(GameChooseFragment instance) {
    // Whether each get returns a shared or a new object depends on how the provider passed in is
    // scoped; this class adds no caching.
    injectAdapter(instance, adapterProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectAdapter(GameChooseFragment instance, GameChooseAdapter adapter) {
    // A plain field write from another class, so the fragment's injected fields must not be
    // private and must be visible in this package.
    instance.adapter = adapter;
  }

  public static void injectAfAnalytics(GameChooseFragment instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }

  public static void injectFbAnalytics(GameChooseFragment instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectSettings(GameChooseFragment instance, SharedPreferencesSettings settings) {
    instance.settings = settings;
  }
}
