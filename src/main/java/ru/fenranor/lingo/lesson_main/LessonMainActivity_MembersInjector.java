/*
 * Fills LessonMainActivity's injected fields on each injectMembers call, taking a value from each
 * provider. Settings is set through the base activity's injector, followed by the presenter, the
 * Firebase analytics object and the AppsFlyer object. Each static inject method sets one field and
 * can also be called on its own.
 */
package ru.fenranor.lingo.lesson_main;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

public final class LessonMainActivity_MembersInjector implements MembersInjector<LessonMainActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<LessonMainPresenter> presenterProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  public LessonMainActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<LessonMainPresenter> presenterProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  public static MembersInjector<LessonMainActivity> create(Provider<Settings> settingsProvider,
      Provider<LessonMainPresenter> presenterProvider, Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider) {
    return new LessonMainActivity_MembersInjector(settingsProvider, presenterProvider,
        fbAnalyticsProvider, afAnalyticsProvider);
  }

  @Override
  public void injectMembers(LessonMainActivity instance) {
    // Settings is declared on BaseActivity, so it is set through that class's injector. The
    // activity later reads it for the user and dictionary ids when saving marks.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Each provider is asked once per injection.
    injectPresenter(instance, presenterProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so injection must run before onCreate uses the
   * presenter.
   */
  public static void injectPresenter(LessonMainActivity instance, LessonMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFbAnalytics(LessonMainActivity instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(LessonMainActivity instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }
}
