/*
 * Sets the two injected fields of a LessonTypesActivity: injectMembers takes a Settings and a
 * presenter from their providers and writes both into the given activity.
 * DaggerLessonTypesComponent does not build an instance of this class; it calls the static
 * injectPresenter directly with the presenter from its own cached provider.
 */
package ru.fenranor.lingo.lesson_types;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

/**
 * Fills the activity's injected fields; the BaseActivity field is set first.
 */
public final class LessonTypesActivity_MembersInjector implements MembersInjector<LessonTypesActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<LessonTypesPresenter> presenterProvider;

  public LessonTypesActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<LessonTypesPresenter> presenterProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonTypesActivity> create(Provider<Settings> settingsProvider,
      Provider<LessonTypesPresenter> presenterProvider) {
    return new LessonTypesActivity_MembersInjector(settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonTypesActivity instance) {
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Each call asks the provider anew, so whether two activities share a presenter depends on
    // that provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LessonTypesActivity instance, LessonTypesPresenter presenter) {
    // The field is written directly, so presenter must be reachable from this package.
    instance.presenter = presenter;
  }
}
