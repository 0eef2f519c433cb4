/*
 * Fills GamePlayActivity's injected fields. The create method keeps one provider for each field,
 * and injectMembers asks every provider for a value on each call and writes it into the activity.
 */
package ru.fenranor.lingo.game_play;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GamePlayActivity_MembersInjector implements MembersInjector<GamePlayActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<GamePlayPresenter> presenterProvider;

  private final Provider<StartGameBehavior> startGameBehaviorProvider;

  public GamePlayActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<GamePlayPresenter> presenterProvider,
      Provider<StartGameBehavior> startGameBehaviorProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.startGameBehaviorProvider = startGameBehaviorProvider;
  }

  public static MembersInjector<GamePlayActivity> create(
      Provider<Settings> settingsProvider,
      Provider<GamePlayPresenter> presenterProvider,
      Provider<StartGameBehavior> startGameBehaviorProvider) {
    return new GamePlayActivity_MembersInjector(settingsProvider, presenterProvider, startGameBehaviorProvider);
  }

  @Override
  public void injectMembers(GamePlayActivity instance) {
    // The base-class settings are set first, through BaseActivity's own injector, then this
    // class's presenter and startGameBehavior. Each provider's get runs on every injection, so any
    // reuse of instances is up to the providers.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStartGameBehavior(instance, startGameBehaviorProvider.get());
  }

  /**
   * These static setters write the Kotlin lateinit fields directly, which requires those fields
   * not to be private.
   */
  public static void injectPresenter(GamePlayActivity instance, GamePlayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStartGameBehavior(GamePlayActivity instance, StartGameBehavior startGameBehavior) {
    instance.startGameBehavior = startGameBehavior;
  }
}
