package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck
 * around this factory.
 */
public final class AvailableUsersSourceImpl_ProvideFactory implements Factory<AvailableUsersSource> {
  private final AvailableUsersSourceImpl module;

  public AvailableUsersSourceImpl_ProvideFactory(AvailableUsersSourceImpl module) {
    this.module = module;
  }

  @Override
  public AvailableUsersSource get() {
    return provide(module);
  }

  public static AvailableUsersSourceImpl_ProvideFactory create(AvailableUsersSourceImpl module) {
    return new AvailableUsersSourceImpl_ProvideFactory(module);
  }

  public static AvailableUsersSource provide(AvailableUsersSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
