/*
 * Fills GameRatingActivity's injected fields from four providers, including the Settings field
 * that BaseActivity declares. injectMembers first sets the base class's settings through
 * BaseActivity_MembersInjector. It then sets the presenter, adapter and decoration, each through a
 * static setter that can also be called on its own. The activity's fields are lateinit, so reading
 * any of them before injectMembers has run throws UninitializedPropertyAccessException.
 */
package ru.fenranor.lingo.game_rating;

import androidx.recyclerview.widget.RecyclerView;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.game_rating.adapter.GameRatingAdapter;

/**
 * Sets the injected fields from their providers; each get() runs at injection time.
 */
public final class GameRatingActivity_MembersInjector implements MembersInjector<GameRatingActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<GameRatingPresenter> presenterProvider;

  private final Provider<GameRatingAdapter> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  public GameRatingActivity_MembersInjector(Provider<Settings> settingsProvider, Provider<GameRatingPresenter> presenterProvider, Provider<GameRatingAdapter> adapterProvider, Provider<RecyclerView.ItemDecoration> decorationProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
  }

  public static MembersInjector<GameRatingActivity> create(Provider<Settings> settingsProvider, Provider<GameRatingPresenter> presenterProvider, Provider<GameRatingAdapter> adapterProvider, Provider<RecyclerView.ItemDecoration> decorationProvider) {
    return new GameRatingActivity_MembersInjector(settingsProvider, presenterProvider, adapterProvider, decorationProvider);
  }

  @Override
  public void injectMembers(GameRatingActivity instance) {
    // The base class field is set first, so the settings are in place before the subclass's own
    // fields.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDecoration(instance, decorationProvider.get());
  }

  /**
   * Assigns the property's backing field directly. This compiles because a Kotlin lateinit
   * property exposes its field with the property's public visibility.
   */
  public static void injectPresenter(GameRatingActivity instance, GameRatingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(GameRatingActivity instance, GameRatingAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Accepts whatever the graph binds to RecyclerView.ItemDecoration; the activity only knows the
   * base type.
   */
  public static void injectDecoration(GameRatingActivity instance, RecyclerView.ItemDecoration decoration) {
    instance.decoration = decoration;
  }
}
