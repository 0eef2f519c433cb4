/*
 * Wires the reminder screen's dependencies. A builder collects a RemindModule, an optional
 * PreferencesRemindSourceImpl and the app-wide AppComponent, and the component then chains
 * providers: the preferences source feeds the use case, and the use case feeds the presenter.
 * Injecting a RemindActivity takes settings straight from AppComponent and takes the presenter and
 * dispatcher from these providers. Each provider is wrapped in DoubleCheck, so each object is
 * built once per component on its first get and reused after that.
 */
package ru.fenranor.lingo.remind.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.remind.RemindActivity;
import ru.fenranor.lingo.remind.RemindActivity_MembersInjector;
import ru.fenranor.lingo.remind.RemindPresenter;
import ru.fenranor.lingo.remind.RemindPresenter_Factory;
import ru.fenranor.lingo.remind.RemindUseCase;
import ru.fenranor.lingo.remind.RemindUseCase_Factory;
import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory;

public final class DaggerRemindComponent implements RemindComponent {
  private Provider<PreferencesRemindSource> providePreferencesRemindSourceProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<RemindUseCase> remindUseCaseProvider;

  private Provider<RemindPresenter> remindPresenterProvider;

  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  private final AppComponent appComponent;

  /**
   * AppComponent is kept as a field because settings are fetched from it on every injection rather
   * than through a cached provider.
   */
  private DaggerRemindComponent(
      RemindModule remindModuleParam,
      PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(remindModuleParam, preferencesRemindSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RemindModule remindModuleParam,
      final PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      final AppComponent appComponentParam) {
    // The assignment inside the argument both stores the client provider in its field and hands it
    // to the source factory. Because the source is wrapped in DoubleCheck, the client is requested
    // from AppComponent only when the source is first built.
    this.providePreferencesRemindSourceProvider =
        DoubleCheck.provider(
            PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory.create(
                preferencesRemindSourceImplParam,
                getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam)));
    // This has to come after the source assignment, because the factory captures the provider
    // reference now and an earlier read of the field would pass null.
    this.remindUseCaseProvider =
        DoubleCheck.provider(
            RemindUseCase_Factory.create(this.providePreferencesRemindSourceProvider));
    this.remindPresenterProvider =
        DoubleCheck.provider(RemindPresenter_Factory.create(this.remindUseCaseProvider));
    this.provideDispatcherProvider =
        DoubleCheck.provider(RemindModule_ProvideDispatcherFactory.create(remindModuleParam));
  }

  @Override
  public void inject(RemindActivity activity) {
    injectRemindActivity(activity);
  }

  /**
   * The base-class settings are fetched and null-checked on every call. The presenter and
   * dispatcher come from DoubleCheck providers, so two activities injected by one component share
   * the same instances.
   */
  private RemindActivity injectRemindActivity(RemindActivity instance) {
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    RemindActivity_MembersInjector.injectPresenter(instance, remindPresenterProvider.get());
    RemindActivity_MembersInjector.injectDispatcher(instance, provideDispatcherProvider.get());
    return instance;
  }

  public static final class Builder {
    private RemindModule remindModule;

    private PreferencesRemindSourceImpl preferencesRemindSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent makes build throw. A missing source defaults to a new
     * instance that the builder keeps, so a second build call shares it. The setters reject null
     * at once.
     */
    public RemindComponent build() {
      Preconditions.checkBuilderRequirement(remindModule, RemindModule.class);
      if (preferencesRemindSourceImpl == null) {
        this.preferencesRemindSourceImpl = new PreferencesRemindSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemindComponent(remindModule, preferencesRemindSourceImpl, appComponent);
    }

    public Builder remindModule(RemindModule remindModule) {
      this.remindModule = Preconditions.checkNotNull(remindModule);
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
  }

  /**
   * Adapts AppComponent.getPreferencesClient to Provider without caching, and throws if the
   * component returns null.
   */
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
