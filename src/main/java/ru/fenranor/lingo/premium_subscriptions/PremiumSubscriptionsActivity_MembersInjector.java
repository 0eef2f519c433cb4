/*
 * Fills the injected fields of PremiumSubscriptionsActivity: injectMembers asks each of the four
 * providers for one value and assigns it. The settings field belongs to the base activity, so it
 * is set through BaseActivity_MembersInjector before the screen's own presenter and two analytics
 * clients. The static inject methods write the fields directly, so those fields cannot be private,
 * and each can also be called alone to set a single field.
 */
package ru.fenranor.lingo.premium_subscriptions;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

public final class PremiumSubscriptionsActivity_MembersInjector implements MembersInjector<PremiumSubscriptionsActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<PremiumSubscriptionsPresenter> presenterProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  public PremiumSubscriptionsActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<PremiumSubscriptionsPresenter> presenterProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<AppsFlyerLib> afAnalyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  /**
   * create only wraps the four providers; none of them is asked for a value until injectMembers
   * runs.
   */
  public static MembersInjector<PremiumSubscriptionsActivity> create(
      Provider<Settings> settingsProvider, Provider<PremiumSubscriptionsPresenter> presenterProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<AppsFlyerLib> afAnalyticsProvider) {
    return new PremiumSubscriptionsActivity_MembersInjector(
        settingsProvider, presenterProvider, fbAnalyticsProvider, afAnalyticsProvider);
  }

  @Override
  public void injectMembers(PremiumSubscriptionsActivity instance) {
    // The providers are asked on every call, so injecting the same activity twice yields new
    // values unless a provider caches its result.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
  }

  public static void injectPresenter(PremiumSubscriptionsActivity instance,
      PremiumSubscriptionsPresenter presenter) {
    // Overwrites any presenter the activity already held, without detaching or closing it.
    instance.presenter = presenter;
  }

  public static void injectFbAnalytics(PremiumSubscriptionsActivity instance,
      FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(PremiumSubscriptionsActivity instance,
      AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }
}
