/*
 * Wires the dependencies for RemindStarterJobService: a FirebaseJobDispatcher from
 * RemindStarterJobModule and a NotificationBehavior from RemindJobModule. Both providers are
 * memoized once in initialize, so repeated inject calls on one component hand out the same two
 * objects. The builder requires the starter module and the AppComponent, and defaults only
 * RemindJobModule.
 */
package ru.fenranor.lingo.remind_job.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.remind_job.RemindStarterJobService;
import ru.fenranor.lingo.remind_job.RemindStarterJobService_MembersInjector;
import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior;

public final class DaggerRemindStarterJobComponent implements RemindStarterJobComponent {
  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  private Provider<NotificationBehavior> provideNotificationBehaviorProvider;

  private DaggerRemindStarterJobComponent(
      RemindStarterJobModule remindStarterJobModuleParam,
      RemindJobModule remindJobModuleParam,
      AppComponent appComponentParam) {

    initialize(remindStarterJobModuleParam, remindJobModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RemindStarterJobModule remindStarterJobModuleParam,
      final RemindJobModule remindJobModuleParam,
      final AppComponent appComponentParam) {

    // Wrapped in DoubleCheck, so the module's provideDispatcher runs at most once per component.
    // It runs on the first injection, not at build time.
    this.provideDispatcherProvider =
        DoubleCheck.provider(
            RemindStarterJobModule_ProvideDispatcherFactory.create(remindStarterJobModuleParam));

    // Uses the same factory as the remind job component, but this component holds its own
    // RemindJobModule and cache, so each component memoizes its result separately.
    this.provideNotificationBehaviorProvider =
        DoubleCheck.provider(
            RemindJobModule_ProvideNotificationBehaviorFactory.create(remindJobModuleParam));
  }

  @Override
  public void inject(RemindStarterJobService remindStarterJobService) {
    injectRemindStarterJobService(remindStarterJobService);
  }

  /**
   * The dispatcher is resolved first, so if its provider throws, injection stops before the
   * notification behavior field is set.
   */
  private RemindStarterJobService injectRemindStarterJobService(
      RemindStarterJobService instance) {
    RemindStarterJobService_MembersInjector.injectDispatcher(
        instance, provideDispatcherProvider.get());
    RemindStarterJobService_MembersInjector.injectNotificationBehavior(
        instance, provideNotificationBehaviorProvider.get());
    return instance;
  }

  public static final class Builder {
    private RemindStarterJobModule remindStarterJobModule;

    private RemindJobModule remindJobModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * RemindStarterJobModule has no default, so build throws IllegalStateException if it or
     * appComponent was never set. The starter module is checked before the AppComponent.
     */
    public RemindStarterJobComponent build() {
      Preconditions.checkBuilderRequirement(remindStarterJobModule, RemindStarterJobModule.class);
      if (remindJobModule == null) {
        this.remindJobModule = new RemindJobModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemindStarterJobComponent(
          remindStarterJobModule, remindJobModule, appComponent);
    }

    public Builder remindStarterJobModule(RemindStarterJobModule remindStarterJobModule) {
      this.remindStarterJobModule = Preconditions.checkNotNull(remindStarterJobModule);
      return this;
    }

    public Builder remindJobModule(RemindJobModule remindJobModule) {
      this.remindJobModule = Preconditions.checkNotNull(remindJobModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
