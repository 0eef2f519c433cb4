/*
 * Wraps LessonStatisticsModule.provideDispatcher as a Factory so the component can cache it behind
 * DoubleCheck; each get calls the module again.
 */
package ru.fenranor.lingo.lesson_statistics.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonStatisticsModule_ProvideDispatcherFactory
    implements Factory<FirebaseJobDispatcher> {
  private final LessonStatisticsModule module;

  public LessonStatisticsModule_ProvideDispatcherFactory(LessonStatisticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static LessonStatisticsModule_ProvideDispatcherFactory create(
      LessonStatisticsModule module) {
    return new LessonStatisticsModule_ProvideDispatcherFactory(module);
  }

  /**
   * Static form, usable without a factory instance. It throws NullPointerException when the module
   * returns null.
   */
  public static FirebaseJobDispatcher provideDispatcher(LessonStatisticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
