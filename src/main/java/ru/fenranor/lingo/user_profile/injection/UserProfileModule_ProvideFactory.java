/*
 * Dagger factory for the ResultsCardsStatisticHelper binding of UserProfileModule; it stores only
 * the module, so no helper exists until get runs the module's provide.
 */
package ru.fenranor.lingo.user_profile.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.app.helpers.ResultsCardsStatisticHelper;

/**
 * Supplies the results cards helper from UserProfileModule.
 */
public final class UserProfileModule_ProvideFactory implements Factory<ResultsCardsStatisticHelper> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public ResultsCardsStatisticHelper get() {
    return provide(module);
  }

  public static UserProfileModule_ProvideFactory create(UserProfileModule module) {
    return new UserProfileModule_ProvideFactory(module);
  }

  /**
   * Each call runs the module method again; a null result throws NullPointerException instead of
   * being returned.
   */
  public static ResultsCardsStatisticHelper provide(UserProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
