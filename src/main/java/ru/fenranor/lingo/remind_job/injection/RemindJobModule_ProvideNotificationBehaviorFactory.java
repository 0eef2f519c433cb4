/*
 * Supplies NotificationBehavior by calling provideNotificationBehavior on the held
 * RemindJobModule. It caches nothing, so each get() calls the module again. Both components wrap
 * it in DoubleCheck to keep one instance each.
 */
package ru.fenranor.lingo.remind_job.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior;

public final class RemindJobModule_ProvideNotificationBehaviorFactory
    implements Factory<NotificationBehavior> {
  private final RemindJobModule module;

  public RemindJobModule_ProvideNotificationBehaviorFactory(RemindJobModule module) {
    this.module = module;
  }

  @Override
  public NotificationBehavior get() {
    return provideNotificationBehavior(module);
  }

  public static RemindJobModule_ProvideNotificationBehaviorFactory create(RemindJobModule module) {
    return new RemindJobModule_ProvideNotificationBehaviorFactory(module);
  }

  /** Proxies {@link RemindJobModule#provideNotificationBehavior()}. */
  public static NotificationBehavior provideNotificationBehavior(RemindJobModule instance) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBehavior());
  }
}
