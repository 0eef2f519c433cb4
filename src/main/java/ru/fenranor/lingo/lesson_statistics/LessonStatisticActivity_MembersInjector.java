/*
 * Fills the injected fields of the lesson statistics activity from six providers. The providers
 * are stored when the injector is created. injectMembers then asks each provider once and writes
 * the results in a fixed order: first the base activity's settings, then the analytics clients,
 * the presenter, the job dispatcher and the named game-start behavior. Each field also has a
 * static setter of its own, so a component can assign single fields without building this
 * injector.
 */
package ru.fenranor.lingo.lesson_statistics;

import com.appsflyer.AppsFlyerLib;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class LessonStatisticActivity_MembersInjector
    implements MembersInjector<LessonStatisticActivity> {
  /**
   * Settings belongs to the base activity and is assigned through that class's own injector
   * helper, not directly here.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  private final Provider<LessonStatisticsPresenter> presenterProvider;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  private final Provider<StartGameBehavior> startOnlineGameBehaviorProvider;

  public LessonStatisticActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<LessonStatisticsPresenter> presenterProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<StartGameBehavior> startOnlineGameBehaviorProvider) {
    this.settingsProvider = settingsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.startOnlineGameBehaviorProvider = startOnlineGameBehaviorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, so callers depend only on the
   * MembersInjector interface.
   */
  public static MembersInjector<LessonStatisticActivity> create(
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<LessonStatisticsPresenter> presenterProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<StartGameBehavior> startOnlineGameBehaviorProvider) {
    return new LessonStatisticActivity_MembersInjector(
        settingsProvider,
        fbAnalyticsProvider,
        afAnalyticsProvider,
        presenterProvider,
        dispatcherProvider,
        startOnlineGameBehaviorProvider);
  }

  @Override
  public void injectMembers(LessonStatisticActivity instance) {
    // Each get() is called once per injection, so whether the values are shared across activities
    // depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectStartOnlineGameBehavior(instance, startOnlineGameBehaviorProvider.get());
  }

  /**
   * The static setters write the activity's package-visible fields directly, which is why this
   * class sits in the same package as the activity.
   */
  public static void injectFbAnalytics(
      LessonStatisticActivity instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(
      LessonStatisticActivity instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }

  public static void injectPresenter(
      LessonStatisticActivity instance, LessonStatisticsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatcher(
      LessonStatisticActivity instance, FirebaseJobDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * Carries the same qualifier as the field, so the value passed in must be the binding named
   * start_online_game.
   */
  @Named("start_online_game")
  public static void injectStartOnlineGameBehavior(
      LessonStatisticActivity instance, StartGameBehavior startOnlineGameBehavior) {
    instance.startOnlineGameBehavior = startOnlineGameBehavior;
  }
}
