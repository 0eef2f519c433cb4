/*
 * Fills LessonStatisticContentFragment.presenter. injectMembers takes one presenter from
 * presenterProvider on each call and hands it to injectPresenter, which assigns the field
 * directly.
 */
package ru.fenranor.lingo.lesson_statistics_content;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of LessonStatisticContentFragment from their providers; the static
 * setters let a component pass in instances it already holds.
 */
public final class LessonStatisticContentFragment_MembersInjector implements MembersInjector<LessonStatisticContentFragment> {
  /**
   * Whether fragments share a presenter depends on the provider the component passes in, not on
   * this class.
   */
  private final Provider<LessonStatisticsContentPresenter> presenterProvider;

  public LessonStatisticContentFragment_MembersInjector(
      Provider<LessonStatisticsContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonStatisticContentFragment> create(
      Provider<LessonStatisticsContentPresenter> presenterProvider) {
    return new LessonStatisticContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LessonStatisticContentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LessonStatisticContentFragment instance, LessonStatisticsContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
