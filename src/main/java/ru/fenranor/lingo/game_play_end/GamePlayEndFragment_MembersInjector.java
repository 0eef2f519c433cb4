/*
 * Sets the two injected fields of GamePlayEndFragment, presenter and profileBehavior.
 * injectMembers takes one instance from each provider and writes it through the static inject
 * methods, which also let a caller set either field by hand.
 */
package ru.fenranor.lingo.game_play_end;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior;

/**
 * Fills the injected fields of GamePlayEndFragment; each get() runs at injection time, so sharing is
 * decided by the providers.
 */
public final class GamePlayEndFragment_MembersInjector implements MembersInjector<GamePlayEndFragment> {
  private final Provider<GamePlayEndPresenter> presenterProvider;

  private final Provider<ProfileBehavior> profileBehaviorProvider;

  public GamePlayEndFragment_MembersInjector(
      Provider<GamePlayEndPresenter> presenterProvider,
      Provider<ProfileBehavior> profileBehaviorProvider) {
    this.presenterProvider = presenterProvider;
    this.profileBehaviorProvider = profileBehaviorProvider;
  }

  public static MembersInjector<GamePlayEndFragment> create(
      Provider<GamePlayEndPresenter> presenterProvider,
      Provider<ProfileBehavior> profileBehaviorProvider) {
    return new GamePlayEndFragment_MembersInjector(presenterProvider, profileBehaviorProvider);
  }

  @Override
  public void injectMembers(GamePlayEndFragment instance) {
    // The presenter is set before profileBehavior. If the profile behavior's provider throws, the
    // fragment is left with a presenter but no profile behavior.
    injectPresenter(instance, presenterProvider.get());
    injectProfileBehavior(instance, profileBehaviorProvider.get());
  }

  public static void injectPresenter(GamePlayEndFragment instance, GamePlayEndPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, replacing any value from an earlier injection.
   */
  public static void injectProfileBehavior(GamePlayEndFragment instance, ProfileBehavior profileBehavior) {
    instance.profileBehavior = profileBehavior;
  }
}
