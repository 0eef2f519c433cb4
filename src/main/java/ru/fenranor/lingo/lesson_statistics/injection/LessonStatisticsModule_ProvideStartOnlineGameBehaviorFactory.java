/*
 * Holds the LessonStatisticsModule instance and, on each get, calls its
 * provideStartOnlineGameBehavior, so each call yields whatever that method returns, with no
 * caching here.
 */
package ru.fenranor.lingo.lesson_statistics.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

/**
 * Supplies the online game starter from LessonStatisticsModule.
 */
public final class LessonStatisticsModule_ProvideStartOnlineGameBehaviorFactory implements Factory<StartGameBehavior> {
  private final LessonStatisticsModule module;

  public LessonStatisticsModule_ProvideStartOnlineGameBehaviorFactory(LessonStatisticsModule module) {
    this.module = module;
  }

  @Override
  public StartGameBehavior get() {
    return provideStartOnlineGameBehavior(module);
  }

  public static LessonStatisticsModule_ProvideStartOnlineGameBehaviorFactory create(LessonStatisticsModule module) {
    return new LessonStatisticsModule_ProvideStartOnlineGameBehaviorFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null; static so a component can call
   * it with the module directly.
   */
  public static StartGameBehavior provideStartOnlineGameBehavior(LessonStatisticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartOnlineGameBehavior());
  }
}
