/*
 * Dagger members injector for UserProfileActivity: injectMembers sets the settings field declared
 * in BaseActivity through that class's injector, then the presenter and the statistics helper,
 * asking each provider once per call.
 */
package ru.fenranor.lingo.user_profile;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.helpers.ResultsCardsStatisticHelper;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

/**
 * Sets the injected fields of UserProfileActivity from their providers; the static setters let a
 * component pass in instances it already holds.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Held here because BaseActivity declares an injected Settings field that this injector has to
   * fill as well.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<ResultsCardsStatisticHelper> helperProvider;

  public UserProfileActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<UserProfilePresenter> presenterProvider,
      Provider<ResultsCardsStatisticHelper> helperProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<Settings> settingsProvider,
      Provider<UserProfilePresenter> presenterProvider,
      Provider<ResultsCardsStatisticHelper> helperProvider) {
    return new UserProfileActivity_MembersInjector(settingsProvider, presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Inherited field first, as Dagger injects superclass members before the subclass's own.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPresenter(UserProfileActivity instance, UserProfilePresenter presenter) {
    // Writes the lateinit property's backing field directly; Kotlin exposes an @Inject lateinit
    // var as a field with the property's visibility.
    instance.presenter = presenter;
  }

  public static void injectHelper(UserProfileActivity instance, ResultsCardsStatisticHelper helper) {
    instance.helper = helper;
  }
}
