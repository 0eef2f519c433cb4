/*
 * Writes the adapter and the presenter into the fragment's fields. Each injectMembers call asks
 * each provider exactly once, adapter first, so scoped providers decide whether instances are
 * shared. The static inject methods each set one field and can be called without an injector
 * instance. Both are plain field assignments from another class, so the fragment's fields cannot
 * be private.
 */
package ru.fenranor.lingo.lesson_categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.lesson_categories.adaper.LessonCategoriesAdapter;

/**
 * Fills the fragment's injected fields in their declared order.
 */
public final class LessonCategoriesFragment_MembersInjector implements MembersInjector<LessonCategoriesFragment> {
  /**
   * Asked once per injection. Whether it returns a shared adapter depends on the provider passed
   * in.
   */
  private final Provider<LessonCategoriesAdapter> adapterProvider;

  private final Provider<LessonCategoriesPresenter> presenterProvider;

  public LessonCategoriesFragment_MembersInjector(Provider<LessonCategoriesAdapter> adapterProvider,
      Provider<LessonCategoriesPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonCategoriesFragment> create(
      Provider<LessonCategoriesAdapter> adapterProvider,
      Provider<LessonCategoriesPresenter> presenterProvider) {
    return new LessonCategoriesFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonCategoriesFragment instance) {
    // Adapter before presenter, so a provider with side effects runs in that order.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(LessonCategoriesFragment instance, LessonCategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(LessonCategoriesFragment instance, LessonCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
