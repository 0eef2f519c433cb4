/*
 * Injects OnBoardingPagerFragment. injectMembers asks the adapter provider once and stores the
 * result through injectAdapter.
 */
package ru.fenranor.lingo.on_boarding_pager;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the injected fields, each asked of its provider at injection time. */
public final class OnBoardingPagerFragment_MembersInjector implements MembersInjector<OnBoardingPagerFragment> {
  private final Provider<OnBoardingPagerAdapter> adapterProvider;

  public OnBoardingPagerFragment_MembersInjector(Provider<OnBoardingPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OnBoardingPagerFragment> create(Provider<OnBoardingPagerAdapter> adapterProvider) {
    return new OnBoardingPagerFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(OnBoardingPagerFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(OnBoardingPagerFragment instance, OnBoardingPagerAdapter adapter) {
    // This writes the field directly, so the fragment's adapter field must stay visible from this
    // package.
    instance.adapter = adapter;
  }
}
