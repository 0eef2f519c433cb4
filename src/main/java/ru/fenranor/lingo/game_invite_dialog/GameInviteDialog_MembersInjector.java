/*
 * Sets the presenter, profile behavior and start-game behavior fields of a GameInviteDialog.
 * injectMembers asks each provider in turn and passes the value to its static setter.
 * DaggerGameInviteDialogComponent calls those setters itself, with its cached providers. Each
 * setter writes its field directly, replacing whatever the field held, so the fields must stay
 * reachable from this package.
 */
package ru.fenranor.lingo.game_invite_dialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

/**
 * Fills the injected fields of GameInviteDialog; each get() runs at injection time, so sharing is
 * decided by the providers.
 */
public final class GameInviteDialog_MembersInjector implements MembersInjector<GameInviteDialog> {
  private final Provider<GameInviteDialogPresenter> presenterProvider;

  private final Provider<ProfileBehavior> profileBehaviorProvider;

  private final Provider<StartGameBehavior> startGameBehaviorProvider;

  /**
   * The three providers are stored as given; nothing is asked of them until injectMembers.
   */
  public GameInviteDialog_MembersInjector(
      Provider<GameInviteDialogPresenter> presenterProvider,
      Provider<ProfileBehavior> profileBehaviorProvider,
      Provider<StartGameBehavior> startGameBehaviorProvider) {
    this.presenterProvider = presenterProvider;
    this.profileBehaviorProvider = profileBehaviorProvider;
    this.startGameBehaviorProvider = startGameBehaviorProvider;
  }

  public static MembersInjector<GameInviteDialog> create(
      Provider<GameInviteDialogPresenter> presenterProvider,
      Provider<ProfileBehavior> profileBehaviorProvider,
      Provider<StartGameBehavior> startGameBehaviorProvider) {
    return new GameInviteDialog_MembersInjector(presenterProvider, profileBehaviorProvider, startGameBehaviorProvider);
  }

  @Override
  public void injectMembers(GameInviteDialog instance) {
    // Providers are asked in field order, so a provider that builds on its first get builds the
    // presenter before either behavior.
    injectPresenter(instance, presenterProvider.get());
    injectProfileBehavior(instance, profileBehaviorProvider.get());
    injectStartGameBehavior(instance, startGameBehaviorProvider.get());
  }

  public static void injectPresenter(GameInviteDialog instance, GameInviteDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProfileBehavior(GameInviteDialog instance, ProfileBehavior profileBehavior) {
    instance.profileBehavior = profileBehavior;
  }

  public static void injectStartGameBehavior(GameInviteDialog instance, StartGameBehavior startGameBehavior) {
    instance.startGameBehavior = startGameBehavior;
  }
}
