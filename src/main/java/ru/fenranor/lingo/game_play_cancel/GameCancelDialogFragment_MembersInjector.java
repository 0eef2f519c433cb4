/*
 * Sets the presenter field of GameCancelDialogFragment. injectMembers takes one presenter from the
 * provider and passes it to the static injectPresenter, which writes the field directly;
 * injectPresenter can also set a presenter the caller chooses.
 */
package ru.fenranor.lingo.game_play_cancel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of GameCancelDialogFragment; each get() runs at injection time, so sharing is
 * decided by the providers.
 */
public final class GameCancelDialogFragment_MembersInjector implements MembersInjector<GameCancelDialogFragment> {
  private final Provider<GamePlayCancelPresenter> presenterProvider;

  public GameCancelDialogFragment_MembersInjector(
      Provider<GamePlayCancelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameCancelDialogFragment> create(
      Provider<GamePlayCancelPresenter> presenterProvider) {
    return new GameCancelDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameCancelDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GameCancelDialogFragment instance, GamePlayCancelPresenter presenter) {
    // A direct field write; injecting again replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
