/*
 * Adapts RemindModule.provideDispatcher to Dagger's Factory so it can be wrapped in a caching
 * provider. Each get calls the module again and throws a NullPointerException if the module
 * returns null.
 */
package ru.fenranor.lingo.remind.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final RemindModule module;

  public RemindModule_ProvideDispatcherFactory(RemindModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static RemindModule_ProvideDispatcherFactory create(RemindModule module) {
    return new RemindModule_ProvideDispatcherFactory(module);
  }

  public static FirebaseJobDispatcher provideDispatcher(RemindModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
