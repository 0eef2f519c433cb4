/*
 * Dagger factory for the Context binding of UserProfileModule: get and the static provideContext
 * both call the module's provideContext each time, and nothing is cached here.
 */
package ru.fenranor.lingo.user_profile.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * Supplies the profile screen's context from UserProfileModule.
 */
public final class UserProfileModule_ProvideContextFactory implements Factory<Context> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideContextFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static UserProfileModule_ProvideContextFactory create(UserProfileModule module) {
    return new UserProfileModule_ProvideContextFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching an injected
   * field.
   */
  public static Context provideContext(UserProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
