/*
 * Fills the injectable fields of a GameProfileActivity from eleven providers held for the
 * injector's lifetime. create() and the constructor only store the providers; nothing is built
 * until injectMembers, which calls get() on each provider once per call, first setting the
 * settings field through BaseActivity_MembersInjector and then ten fields of the activity itself.
 * The static inject methods assign a single field each and can also be called one at a time. No
 * provider is wrapped here, so whether each get() yields a new or shared object depends on the
 * providers passed in.
 */
package ru.fenranor.lingo.game_profile;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.game_profile.adapter.ActionsAdapter;
import ru.fenranor.lingo.game_profile.behaviors.GetProfileBehavior;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GameProfileActivity_MembersInjector implements MembersInjector<GameProfileActivity> {
  private final Provider<Settings> settingsProvider;

  /**
   * Shares its type with the Facebook provider below; the two are told apart only by position, so
   * swapping constructor arguments would compile and inject each behavior into the other field.
   */
  private final Provider<GetProfileBehavior> googleBehaviorProvider;

  private final Provider<GetProfileBehavior> facebookBehaviorProvider;

  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;

  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  private final Provider<GameProfilePresenter> presenterProvider;

  private final Provider<ActionsAdapter> actionsAdapterProvider;

  private final Provider<LinearLayoutManager> actionsLayoutManagerProvider;

  /**
   * The online and offline providers also share a type, so the same ordering rule holds for this
   * pair.
   */
  private final Provider<StartGameBehavior> startOnlineGameBehaviorProvider;

  private final Provider<StartGameBehavior> startOfflineGameBehaviorProvider;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  /**
   * Providers are stored without a null check; a null one fails only when injectMembers calls
   * get() on it.
   */
  public GameProfileActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<GetProfileBehavior> googleBehaviorProvider,
      Provider<GetProfileBehavior> facebookBehaviorProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<GameProfilePresenter> presenterProvider,
      Provider<ActionsAdapter> actionsAdapterProvider,
      Provider<LinearLayoutManager> actionsLayoutManagerProvider,
      Provider<StartGameBehavior> startOnlineGameBehaviorProvider,
      Provider<StartGameBehavior> startOfflineGameBehaviorProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.googleBehaviorProvider = googleBehaviorProvider;
    this.facebookBehaviorProvider = facebookBehaviorProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.actionsAdapterProvider = actionsAdapterProvider;
    this.actionsLayoutManagerProvider = actionsLayoutManagerProvider;
    this.startOnlineGameBehaviorProvider = startOnlineGameBehaviorProvider;
    this.startOfflineGameBehaviorProvider = startOfflineGameBehaviorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Forwards the arguments unchanged and in the same order, so callers of create() face the same
   * pairing rule as the constructor.
   */
  public static MembersInjector<GameProfileActivity> create(
      Provider<Settings> settingsProvider,
      Provider<GetProfileBehavior> googleBehaviorProvider,
      Provider<GetProfileBehavior> facebookBehaviorProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<GameProfilePresenter> presenterProvider,
      Provider<ActionsAdapter> actionsAdapterProvider,
      Provider<LinearLayoutManager> actionsLayoutManagerProvider,
      Provider<StartGameBehavior> startOnlineGameBehaviorProvider,
      Provider<StartGameBehavior> startOfflineGameBehaviorProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    return new GameProfileActivity_MembersInjector(
        settingsProvider,
        googleBehaviorProvider,
        facebookBehaviorProvider,
        fbAnalyticsProvider,
        afAnalyticsProvider,
        presenterProvider,
        actionsAdapterProvider,
        actionsLayoutManagerProvider,
        startOnlineGameBehaviorProvider,
        startOfflineGameBehaviorProvider,
        dispatcherProvider);
  }

  @Override
  public void injectMembers(GameProfileActivity instance) {
    // The settings field belongs to the base activity type, so it is set through that class's own
    // injector rather than a method of this class.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Each get() runs once per injectMembers call, so injecting two activities asks every provider
    // twice.
    injectGoogleBehavior(instance, googleBehaviorProvider.get());
    injectFacebookBehavior(instance, facebookBehaviorProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActionsAdapter(instance, actionsAdapterProvider.get());
    injectActionsLayoutManager(instance, actionsLayoutManagerProvider.get());
    injectStartOnlineGameBehavior(instance, startOnlineGameBehaviorProvider.get());
    injectStartOfflineGameBehavior(instance, startOfflineGameBehaviorProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * The qualifier ties this parameter to the Google profile binding; the body only writes the
   * field.
   */
  @Named("google_get_profile")
  public static void injectGoogleBehavior(GameProfileActivity instance,
      GetProfileBehavior googleBehavior) {
    instance.googleBehavior = googleBehavior;
  }

  @Named("facebook_get_profile")
  public static void injectFacebookBehavior(GameProfileActivity instance,
      GetProfileBehavior facebookBehavior) {
    instance.facebookBehavior = facebookBehavior;
  }

  public static void injectFbAnalytics(GameProfileActivity instance,
      FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(GameProfileActivity instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }

  public static void injectPresenter(GameProfileActivity instance,
      GameProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActionsAdapter(GameProfileActivity instance,
      ActionsAdapter actionsAdapter) {
    instance.actionsAdapter = actionsAdapter;
  }

  public static void injectActionsLayoutManager(GameProfileActivity instance,
      LinearLayoutManager actionsLayoutManager) {
    instance.actionsLayoutManager = actionsLayoutManager;
  }

  /**
   * The qualifier selects the online-game binding, and the one below selects the offline binding
   * for the same type.
   */
  @Named("start_online_game")
  public static void injectStartOnlineGameBehavior(GameProfileActivity instance,
      StartGameBehavior startOnlineGameBehavior) {
    instance.startOnlineGameBehavior = startOnlineGameBehavior;
  }

  @Named("start_offline_game")
  public static void injectStartOfflineGameBehavior(GameProfileActivity instance,
      StartGameBehavior startOfflineGameBehavior) {
    instance.startOfflineGameBehavior = startOfflineGameBehavior;
  }

  /**
   * Like the other inject methods, this writes the field directly, replacing any earlier value and
   * storing whatever the provider returned, null included.
   */
  public static void injectDispatcher(GameProfileActivity instance,
      FirebaseJobDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
