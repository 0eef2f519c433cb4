/*
 * Supplies a FirebaseJobDispatcher by calling provideDispatcher on the held RemindStarterJobModule
 * each time get() runs, with no caching of its own. DaggerRemindStarterJobComponent wraps it in
 * DoubleCheck to keep one dispatcher per component.
 */
package ru.fenranor.lingo.remind_job.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindStarterJobModule_ProvideDispatcherFactory
    implements Factory<FirebaseJobDispatcher> {
  private final RemindStarterJobModule module;

  public RemindStarterJobModule_ProvideDispatcherFactory(RemindStarterJobModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static RemindStarterJobModule_ProvideDispatcherFactory create(RemindStarterJobModule module) {
    return new RemindStarterJobModule_ProvideDispatcherFactory(module);
  }

  /** Proxies {@link RemindStarterJobModule#provideDispatcher()}. */
  public static FirebaseJobDispatcher provideDispatcher(RemindStarterJobModule instance) {
    // A null from provideDispatcher is turned into a NullPointerException here rather than
    // reaching the injected service.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
