/*
 * Fills the @Inject fields of SplashScreenActivity. It keeps one Provider per field and, in
 * injectMembers, takes a value from each and assigns it straight to the activity's package-visible
 * fields.
 */
package ru.fenranor.lingo.splash;

import com.appsflyer.AppsFlyerLib;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Feeds the settings field inherited from BaseActivity. That field is written through
   * BaseActivity's own injector rather than through a setter here.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SplashScreenActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider, Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static entry point that passes its five providers to the constructor unchanged.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<Settings> settingsProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider, Provider<SplashPresenter> presenterProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    return new SplashScreenActivity_MembersInjector(
        settingsProvider, fbAnalyticsProvider, afAnalyticsProvider, presenterProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The base-class field is set first, then this class's four fields. Each provider's get runs
    // at injection time, so the activity receives whatever the providers return at that moment.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * These static setters assign directly, which requires the target fields to be non-private and
   * in this package. Each can also be called on its own to set a single field.
   */
  public static void injectFbAnalytics(SplashScreenActivity instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(SplashScreenActivity instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }

  public static void injectPresenter(SplashScreenActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatcher(SplashScreenActivity instance, FirebaseJobDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
