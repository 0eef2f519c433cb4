/*
 * Dagger injector for RemindDayActivity's fields. It holds one provider per field, including
 * BaseActivity's Settings. On each injectMembers it asks every provider once and assigns the
 * results. The static per-field methods let a component set a single field without building an
 * injector.
 */
package ru.fenranor.lingo.remind_day;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.remind_day.adapter.RemindDayAdapter;

/**
 * Field injector for RemindDayActivity; the fields are assigned directly, so they must stay
 * visible.
 */
public final class RemindDayActivity_MembersInjector implements MembersInjector<RemindDayActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<RemindDayPresenter> presenterProvider;

  private final Provider<RemindDayAdapter> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  /**
   * Providers are only stored here, and nothing is built until injectMembers runs.
   */
  public RemindDayActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<RemindDayPresenter> presenterProvider,
      Provider<RemindDayAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
  }

  public static MembersInjector<RemindDayActivity> create(
      Provider<Settings> settingsProvider,
      Provider<RemindDayPresenter> presenterProvider,
      Provider<RemindDayAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    return new RemindDayActivity_MembersInjector(
        settingsProvider, presenterProvider, adapterProvider, decorationProvider);
  }

  @Override
  public void injectMembers(RemindDayActivity instance) {
    // The base class's Settings field is filled first, through BaseActivity's own injector, before
    // the fields this activity declares.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Each provider is asked at injection time, so whether the activity shares an instance with
    // other users depends on the provider the component passed in.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDecoration(instance, decorationProvider.get());
  }

  public static void injectPresenter(RemindDayActivity instance, RemindDayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RemindDayActivity instance, RemindDayAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecoration(RemindDayActivity instance,
      RecyclerView.ItemDecoration decoration) {
    instance.decoration = decoration;
  }
}
