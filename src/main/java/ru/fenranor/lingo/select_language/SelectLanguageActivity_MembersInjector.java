/*
 * Dagger injector for SelectLanguageActivity, holding six providers, BaseActivity's Settings among
 * them. The constructor only stores them. injectMembers asks each provider once, in a fixed order,
 * and writes the results straight into the activity's fields, so every injection gets what each
 * provider returns at that moment. The static inject methods set one field each, and injectMembers
 * calls them too.
 */
package ru.fenranor.lingo.select_language;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.select_language.adapter.SelectLanguageAdapter;

/** Fills the injected fields: BaseActivity's first, then the ones declared here. */
public final class SelectLanguageActivity_MembersInjector implements MembersInjector<SelectLanguageActivity> {
  private final Provider<Settings> settingsProvider;
  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;
  private final Provider<AppsFlyerLib> afAnalyticsProvider;
  private final Provider<SelectLanguagePresenter> presenterProvider;
  private final Provider<SelectLanguageAdapter> adapterProvider;
  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  public SelectLanguageActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<SelectLanguagePresenter> presenterProvider,
      Provider<SelectLanguageAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    this.settingsProvider = settingsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
  }

  /**
   * create adds nothing over the constructor and returns a new injector on each call.
   */
  public static MembersInjector<SelectLanguageActivity> create(
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider,
      Provider<SelectLanguagePresenter> presenterProvider,
      Provider<SelectLanguageAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    return new SelectLanguageActivity_MembersInjector(
      settingsProvider,
      fbAnalyticsProvider,
      afAnalyticsProvider,
      presenterProvider,
      adapterProvider,
      decorationProvider);
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    // Settings goes through BaseActivity's injector, so the base field is set before the analytics
    // clients, presenter, adapter and divider.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Providers are asked in this order, so building the analytics clients happens before the
    // presenter is built.
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDecoration(instance, decorationProvider.get());
  }

  public static void injectFbAnalytics(SelectLanguageActivity instance, FirebaseAnalytics fbAnalytics) {
    // A direct field write, which requires fbAnalytics to stay non-private in the activity.
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(SelectLanguageActivity instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }

  public static void injectPresenter(SelectLanguageActivity instance, SelectLanguagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SelectLanguageActivity instance, SelectLanguageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecoration(SelectLanguageActivity instance, RecyclerView.ItemDecoration decoration) {
    instance.decoration = decoration;
  }
}
