/*
 * Sets the presenter and adapter fields of a GameInviteFragment. injectMembers asks both providers
 * and hands the values to the two static setters. DaggerGameInviteComponent calls those setters
 * itself, with its own cached providers. The setters write the fields directly, so those fields
 * must stay reachable from this package.
 */
package ru.fenranor.lingo.game_invite;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.game_invite.adapter.GameInviteAdapter;

/**
 * Fills the injected fields of GameInviteFragment; each get() runs at injection time, so sharing is
 * decided by the providers.
 */
public final class GameInviteFragment_MembersInjector implements MembersInjector<GameInviteFragment> {
  private final Provider<GameInvitePresenter> presenterProvider;

  private final Provider<GameInviteAdapter> adapterProvider;

  public GameInviteFragment_MembersInjector(
      Provider<GameInvitePresenter> presenterProvider,
      Provider<GameInviteAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GameInviteFragment> create(
      Provider<GameInvitePresenter> presenterProvider,
      Provider<GameInviteAdapter> adapterProvider) {
    return new GameInviteFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GameInviteFragment instance) {
    // The presenter is set before the adapter. Neither setter reads the other field, so this order
    // has no effect here.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(GameInviteFragment instance, GameInvitePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(GameInviteFragment instance, GameInviteAdapter adapter) {
    instance.adapter = adapter;
  }
}
