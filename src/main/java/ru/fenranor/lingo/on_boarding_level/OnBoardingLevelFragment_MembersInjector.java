/*
 * Injects OnBoardingLevelFragment's adapter, item decoration and presenter. A component builds it
 * through create, with one provider per field. Each injectMembers call asks every provider once
 * and passes the result to a static setter, which writes the field directly, so those fields
 * cannot be private. If a provider throws, the run stops and the later fields stay unset.
 */
package ru.fenranor.lingo.on_boarding_level;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.on_boarding_level.adapter.OnBoardingLevelAdapter;

/** Fills the injected fields, each asked of its provider at injection time. */
public final class OnBoardingLevelFragment_MembersInjector implements MembersInjector<OnBoardingLevelFragment> {
  /**
   * Providers are held instead of values, so each object is requested only when a fragment is
   * injected.
   */
  private final Provider<OnBoardingLevelAdapter> adapterProvider;
  private final Provider<RecyclerView.ItemDecoration> decorationProvider;
  private final Provider<OnBoardingLevelPresenter> presenterProvider;

  public OnBoardingLevelFragment_MembersInjector(
      Provider<OnBoardingLevelAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<OnBoardingLevelPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingLevelFragment> create(
      Provider<OnBoardingLevelAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<OnBoardingLevelPresenter> presenterProvider) {
    return new OnBoardingLevelFragment_MembersInjector(adapterProvider, decorationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingLevelFragment instance) {
    // Fields are set in this order, with the presenter last, so a failure in any earlier provider
    // leaves the presenter unset.
    injectAdapter(instance, adapterProvider.get());
    injectDecoration(instance, decorationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(OnBoardingLevelFragment instance, OnBoardingLevelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecoration(OnBoardingLevelFragment instance, RecyclerView.ItemDecoration decoration) {
    instance.decoration = decoration;
  }

  public static void injectPresenter(OnBoardingLevelFragment instance, OnBoardingLevelPresenter presenter) {
    // Stores the given presenter with no null check.
    instance.presenter = presenter;
  }
}
