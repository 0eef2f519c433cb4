/*
 * Dagger factory for the UserEMailSocialSource binding. It takes no providers, so get only calls
 * the module method through the static provideUserEMailSocialSource, which yields a new
 * ProvidedUserEMailSocialSource each time; the non-null check throws NullPointerException if the
 * module ever returned null.
 */
package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory implements Factory<UserEMailSocialSource> {
  private final UserEMailSocialSourceImpl module;

  public UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory(UserEMailSocialSourceImpl module) {
    this.module = module;
  }

  @Override
  public UserEMailSocialSource get() {
    return provideUserEMailSocialSource(module);
  }

  public static UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory create(UserEMailSocialSourceImpl module) {
    return new UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory(module);
  }

  public static UserEMailSocialSource provideUserEMailSocialSource(UserEMailSocialSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserEMailSocialSource());
  }
}
