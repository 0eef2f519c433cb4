/*
 * Fills a RemindActivity's injected fields from three providers. The base activity's Settings goes
 * through BaseActivity_MembersInjector, then the presenter and the job dispatcher are set. Each
 * injectMembers call pulls a value from every provider, so the providers passed to create decide
 * whether the objects are shared.
 */
package ru.fenranor.lingo.remind;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

/**
 * Field injector for RemindActivity; the fields are assigned directly, so they must stay visible.
 */
public final class RemindActivity_MembersInjector implements MembersInjector<RemindActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<RemindPresenter> presenterProvider;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  public RemindActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<RemindPresenter> presenterProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Same as the constructor; the providers are not called until injectMembers runs.
   */
  public static MembersInjector<RemindActivity> create(
      Provider<Settings> settingsProvider,
      Provider<RemindPresenter> presenterProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    return new RemindActivity_MembersInjector(settingsProvider, presenterProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(RemindActivity instance) {
    // The base-class field goes first, as in every activity injector.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance; it assigns whatever is
   * passed, null included.
   */
  public static void injectPresenter(RemindActivity instance, RemindPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatcher(RemindActivity instance, FirebaseJobDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
