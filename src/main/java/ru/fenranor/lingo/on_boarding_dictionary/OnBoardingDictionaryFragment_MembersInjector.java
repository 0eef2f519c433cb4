/*
 * Sets the five injected fields of OnBoardingDictionaryFragment: presenter, adapter, item
 * decoration, and the Firebase and AppsFlyer analytics handles. A component builds it through
 * create, with one provider per field, and then calls injectMembers on each fragment. Every call
 * asks every provider again, so the providers' scoping decides whether two fragments share the
 * same objects. The static inject setters write the fields directly, so those fields cannot be
 * private, and each setter can also be called on its own to set a single field.
 */
package ru.fenranor.lingo.on_boarding_dictionary;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.on_boarding_dictionary.adapter.OnBoardingDictionaryAdapter;

/** Fills the injected fields, each asked of its provider at injection time. */
public final class OnBoardingDictionaryFragment_MembersInjector implements MembersInjector<OnBoardingDictionaryFragment> {
  /**
   * Providers are held instead of values, so nothing is built until injectMembers runs.
   */
  private final Provider<OnBoardingDictionaryPresenter> presenterProvider;
  private final Provider<OnBoardingDictionaryAdapter> adapterProvider;
  private final Provider<RecyclerView.ItemDecoration> decorationProvider;
  private final Provider<FirebaseAnalytics> fbAnalyticsProvider;
  private final Provider<AppsFlyerLib> afAnalyticsProvider;

  public OnBoardingDictionaryFragment_MembersInjector(
      Provider<OnBoardingDictionaryPresenter> presenterProvider,
      Provider<OnBoardingDictionaryAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  public static MembersInjector<OnBoardingDictionaryFragment> create(
      Provider<OnBoardingDictionaryPresenter> presenterProvider,
      Provider<OnBoardingDictionaryAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<FirebaseAnalytics> fbAnalyticsProvider,
      Provider<AppsFlyerLib> afAnalyticsProvider) {
    return new OnBoardingDictionaryFragment_MembersInjector(
      presenterProvider,
      adapterProvider,
      decorationProvider,
      fbAnalyticsProvider,
      afAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingDictionaryFragment instance) {
    // Fields are set in this fixed order. If a provider throws, the exception stops injection and
    // the fields after it are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDecoration(instance, decorationProvider.get());
    injectFbAnalytics(instance, fbAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
  }

  public static void injectPresenter(OnBoardingDictionaryFragment instance, OnBoardingDictionaryPresenter presenter) {
    // Stores whatever it is given, with no check; a null from a provider ends up in the field
    // unchanged.
    instance.presenter = presenter;
  }

  public static void injectAdapter(OnBoardingDictionaryFragment instance, OnBoardingDictionaryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecoration(OnBoardingDictionaryFragment instance, RecyclerView.ItemDecoration decoration) {
    instance.decoration = decoration;
  }

  public static void injectFbAnalytics(OnBoardingDictionaryFragment instance, FirebaseAnalytics fbAnalytics) {
    instance.fbAnalytics = fbAnalytics;
  }

  public static void injectAfAnalytics(OnBoardingDictionaryFragment instance, AppsFlyerLib afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }
}
