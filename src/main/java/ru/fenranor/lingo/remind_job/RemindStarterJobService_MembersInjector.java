/*
 * Fills a RemindStarterJobService's FirebaseJobDispatcher and NotificationBehavior fields.
 * injectMembers resolves each one from its stored Provider, the dispatcher first, and passes it to
 * a static setter. A component can also call those static setters with values it already holds,
 * without going through this injector.
 */
package ru.fenranor.lingo.remind_job;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior;

public final class RemindStarterJobService_MembersInjector
    implements MembersInjector<RemindStarterJobService> {
  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  private final Provider<NotificationBehavior> notificationBehaviorProvider;

  public RemindStarterJobService_MembersInjector(
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<NotificationBehavior> notificationBehaviorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.notificationBehaviorProvider = notificationBehaviorProvider;
  }

  public static MembersInjector<RemindStarterJobService> create(
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<NotificationBehavior> notificationBehaviorProvider) {
    return new RemindStarterJobService_MembersInjector(
        dispatcherProvider, notificationBehaviorProvider);
  }

  @Override
  public void injectMembers(RemindStarterJobService instance) {
    // Each injectMembers call runs both get() calls again and caches nothing. Any sharing of one
    // dispatcher across services comes only from the provider supplied to create.
    injectDispatcher(instance, dispatcherProvider.get());
    injectNotificationBehavior(instance, notificationBehaviorProvider.get());
  }

  public static void injectDispatcher(
      RemindStarterJobService instance,
      FirebaseJobDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectNotificationBehavior(
      RemindStarterJobService instance,
      NotificationBehavior notificationBehavior) {
    instance.notificationBehavior = notificationBehavior;
  }
}
