/*
 * Fills the injected fields of LessonPlaylistsActivity. injectMembers first sets the settings
 * field through BaseActivity_MembersInjector, then sets the presenter, adapter, layout manager and
 * decoration, asking each provider once per call. Each static inject method assigns one field
 * directly, so those fields must be reachable from this package, and other injectors can reuse the
 * methods one field at a time.
 */
package ru.fenranor.lingo.lesson_playlists;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.lesson_playlists.adapter.LessonPlaylistsAdapter;

public final class LessonPlaylistsActivity_MembersInjector implements MembersInjector<LessonPlaylistsActivity> {
  /**
   * Supplies the field declared on the BaseActivity side, which is set through that class's own
   * injector rather than here.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<LessonPlaylistsPresenter> presenterProvider;

  private final Provider<LessonPlaylistsAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  public LessonPlaylistsActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<LessonPlaylistsPresenter> presenterProvider,
      Provider<LessonPlaylistsAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
  }

  public static MembersInjector<LessonPlaylistsActivity> create(Provider<Settings> settingsProvider,
      Provider<LessonPlaylistsPresenter> presenterProvider,
      Provider<LessonPlaylistsAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    return new LessonPlaylistsActivity_MembersInjector(
        settingsProvider, presenterProvider, adapterProvider, layoutManagerProvider, decorationProvider);
  }

  @Override
  public void injectMembers(LessonPlaylistsActivity instance) {
    // The base class field is set before the subclass fields. Calling injectMembers again replaces
    // all five fields with whatever the providers return at that time.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Only stores the layout manager and decoration; nothing here attaches them to a RecyclerView.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDecoration(instance, decorationProvider.get());
  }

  /**
   * Plain assignment: whatever was in the field is replaced, with no other call made.
   */
  public static void injectPresenter(LessonPlaylistsActivity instance, LessonPlaylistsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(LessonPlaylistsActivity instance, LessonPlaylistsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(LessonPlaylistsActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDecoration(LessonPlaylistsActivity instance,
      RecyclerView.ItemDecoration decoration) {
    instance.decoration = decoration;
  }
}
