/*
 * Supplies a FirebaseJobDispatcher to the dependency graph from a given GameProfileModule. get()
 * delegates to the static provideDispatcher, which calls the module's own provideDispatcher() and
 * rejects a null result. create() is the static way to build this factory for one module.
 */
package ru.fenranor.lingo.game_profile.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameProfileModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final GameProfileModule module;

  public GameProfileModule_ProvideDispatcherFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static GameProfileModule_ProvideDispatcherFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideDispatcherFactory(module);
  }

  public static FirebaseJobDispatcher provideDispatcher(GameProfileModule instance) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
