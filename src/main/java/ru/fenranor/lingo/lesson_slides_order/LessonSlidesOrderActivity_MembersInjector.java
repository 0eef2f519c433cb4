/*
 * Dagger members injector for LessonSlidesOrderActivity: injectMembers asks each provider once per
 * call, handing Settings to BaseActivity's injector and the presenter to injectPresenter.
 */
package ru.fenranor.lingo.lesson_slides_order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

/**
 * Fills the activity's injected fields; the BaseActivity field is set first.
 */
public final class LessonSlidesOrderActivity_MembersInjector implements MembersInjector<LessonSlidesOrderActivity> {
  /**
   * Settings is a BaseActivity field; this injector supplies it because member injection covers
   * the whole class hierarchy.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<LessonSlidesOrderPresenter> presenterProvider;

  public LessonSlidesOrderActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<LessonSlidesOrderPresenter> presenterProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonSlidesOrderActivity> create(Provider<Settings> settingsProvider,
      Provider<LessonSlidesOrderPresenter> presenterProvider) {
    return new LessonSlidesOrderActivity_MembersInjector(settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonSlidesOrderActivity instance) {
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LessonSlidesOrderActivity instance, LessonSlidesOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
