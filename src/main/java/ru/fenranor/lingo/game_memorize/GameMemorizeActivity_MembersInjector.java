/*
 * Fills the memorize activity's injected fields from three providers. The settings field of the
 * base activity is set first, then the presenter and the start-game behavior. Each provider is
 * asked once per injectMembers call.
 */
package ru.fenranor.lingo.game_memorize;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GameMemorizeActivity_MembersInjector implements MembersInjector<GameMemorizeActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<GameMemorizePresenter> presenterProvider;

  private final Provider<StartGameBehavior> startGameBehaviorProvider;

  public GameMemorizeActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<GameMemorizePresenter> presenterProvider,
      Provider<StartGameBehavior> startGameBehaviorProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.startGameBehaviorProvider = startGameBehaviorProvider;
  }

  public static MembersInjector<GameMemorizeActivity> create(
      Provider<Settings> settingsProvider,
      Provider<GameMemorizePresenter> presenterProvider,
      Provider<StartGameBehavior> startGameBehaviorProvider) {
    return new GameMemorizeActivity_MembersInjector(settingsProvider, presenterProvider, startGameBehaviorProvider);
  }

  @Override
  public void injectMembers(GameMemorizeActivity instance) {
    // The superclass field is set through BaseActivity's own injector, so this class needs no
    // access to it.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStartGameBehavior(instance, startGameBehaviorProvider.get());
  }

  /**
   * Writes the field directly. This works because lateinit properties in Kotlin expose their
   * backing field with the property's visibility.
   */
  public static void injectPresenter(GameMemorizeActivity instance, GameMemorizePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStartGameBehavior(GameMemorizeActivity instance, StartGameBehavior startGameBehavior) {
    instance.startGameBehavior = startGameBehavior;
  }
}
