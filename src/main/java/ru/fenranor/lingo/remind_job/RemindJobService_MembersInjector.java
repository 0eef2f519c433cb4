/*
 * Copies a RemindJobUseCase and a NotificationBehavior into a RemindJobService's fields.
 * injectMembers takes each value from its stored Provider, the use case first, and hands it to a
 * static setter. A component that has already resolved the values can call the same static setters
 * directly.
 */
package ru.fenranor.lingo.remind_job;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior;

public final class RemindJobService_MembersInjector implements MembersInjector<RemindJobService> {
  private final Provider<RemindJobUseCase> remindJobUseCaseProvider;

  private final Provider<NotificationBehavior> notificationBehaviorProvider;

  public RemindJobService_MembersInjector(
      Provider<RemindJobUseCase> remindJobUseCaseProvider,
      Provider<NotificationBehavior> notificationBehaviorProvider) {
    this.remindJobUseCaseProvider = remindJobUseCaseProvider;
    this.notificationBehaviorProvider = notificationBehaviorProvider;
  }

  public static MembersInjector<RemindJobService> create(
      Provider<RemindJobUseCase> remindJobUseCaseProvider,
      Provider<NotificationBehavior> notificationBehaviorProvider) {
    return new RemindJobService_MembersInjector(
        remindJobUseCaseProvider, notificationBehaviorProvider);
  }

  @Override
  public void injectMembers(RemindJobService instance) {
    // Both get() calls run on every injection and nothing is cached here. Whether two services
    // share one use case depends on the provider passed to create; a DoubleCheck-wrapped provider
    // returns the same object each time.
    injectRemindJobUseCase(instance, remindJobUseCaseProvider.get());
    injectNotificationBehavior(instance, notificationBehaviorProvider.get());
  }

  public static void injectRemindJobUseCase(
      RemindJobService instance, RemindJobUseCase remindJobUseCase) {
    instance.remindJobUseCase = remindJobUseCase;
  }

  public static void injectNotificationBehavior(
      RemindJobService instance, NotificationBehavior notificationBehavior) {
    instance.notificationBehavior = notificationBehavior;
  }
}
