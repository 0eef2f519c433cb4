/*
 * Wires the dependencies for RemindJobService. A PreferencesClient is taken from the parent
 * AppComponent and feeds the preferences remind source. That source feeds RemindJobUseCase, while
 * NotificationBehavior comes from RemindJobModule. The Builder collects the parts, and initialize
 * builds every provider once. inject then sets the service's two fields from those providers.
 */
package ru.fenranor.lingo.remind_job.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory;
import ru.fenranor.lingo.remind_job.RemindJobService;
import ru.fenranor.lingo.remind_job.RemindJobService_MembersInjector;
import ru.fenranor.lingo.remind_job.RemindJobUseCase;
import ru.fenranor.lingo.remind_job.RemindJobUseCase_Factory;
import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior;

public final class DaggerRemindJobComponent implements RemindJobComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get() asks the AppComponent again.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesRemindSource> providePreferencesRemindSourceProvider;

  private Provider<RemindJobUseCase> remindJobUseCaseProvider;

  private Provider<NotificationBehavior> provideNotificationBehaviorProvider;

  private DaggerRemindJobComponent(
      RemindJobModule remindJobModuleParam,
      PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      AppComponent appComponentParam) {

    initialize(remindJobModuleParam, preferencesRemindSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RemindJobModule remindJobModuleParam,
      final PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      final AppComponent appComponentParam) {

    this.getPreferencesClientProvider = new AppComponentPreferencesClientProvider(appComponentParam);

    // DoubleCheck memoizes the result, so the remind source is created at most once per component
    // and later get() calls return that same instance.
    this.providePreferencesRemindSourceProvider =
        DoubleCheck.provider(
            PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory.create(
                preferencesRemindSourceImplParam, getPreferencesClientProvider));

    // Must run after the source provider is assigned. create receives the field's current value,
    // so assigning this first would pass null to the use case factory.
    this.remindJobUseCaseProvider =
        DoubleCheck.provider(
            RemindJobUseCase_Factory.create(providePreferencesRemindSourceProvider));

    // Memoized the same way, so every service injected by one component receives the same
    // NotificationBehavior.
    this.provideNotificationBehaviorProvider =
        DoubleCheck.provider(
            RemindJobModule_ProvideNotificationBehaviorFactory.create(remindJobModuleParam));
  }

  @Override
  public void inject(RemindJobService remindJobService) {
    injectRemindJobService(remindJobService);
  }

  /**
   * The first inject on a component triggers creation of the remind source and the use case; later
   * injects reuse them.
   */
  private RemindJobService injectRemindJobService(RemindJobService instance) {
    RemindJobService_MembersInjector.injectRemindJobUseCase(
        instance, remindJobUseCaseProvider.get());
    RemindJobService_MembersInjector.injectNotificationBehavior(
        instance, provideNotificationBehaviorProvider.get());
    return instance;
  }

  public static final class Builder {
    private RemindJobModule remindJobModule;

    private PreferencesRemindSourceImpl preferencesRemindSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder remindJobModule(RemindJobModule remindJobModule) {
      this.remindJobModule = Preconditions.checkNotNull(remindJobModule);
      return this;
    }

    public Builder preferencesRemindSourceImpl(
        PreferencesRemindSourceImpl preferencesRemindSourceImpl) {
      this.preferencesRemindSourceImpl = Preconditions.checkNotNull(preferencesRemindSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both modules are optional and default to new instances. appComponent has no default, so
     * build throws IllegalStateException if it was never set. The setters already reject null, so
     * a missing value here only means a setter was skipped.
     */
    public RemindJobComponent build() {
      if (remindJobModule == null) {
        this.remindJobModule = new RemindJobModule();
      }
      if (preferencesRemindSourceImpl == null) {
        this.preferencesRemindSourceImpl = new PreferencesRemindSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemindJobComponent(
          remindJobModule, preferencesRemindSourceImpl, appComponent);
    }
  }

  private static final class AppComponentPreferencesClientProvider
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    AppComponentPreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null from the AppComponent is turned into a NullPointerException here instead of being
      // passed into the remind source.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
