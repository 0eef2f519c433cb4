/*
 * Wires the day-reminder screen's dependencies from a RemindDayModule, two optional source
 * implementations and the app-wide AppComponent. The preferences source, built from AppComponent's
 * preferences client, and the titles source, built from the module's Context, both feed the use
 * case, and the use case feeds the presenter. Injecting a RemindDayActivity sets its base-class
 * settings, presenter, adapter and item decoration. Every provider except the uncached
 * preferences-client bridge is wrapped in DoubleCheck, so each object is created once per
 * component on first use and shared by later injections.
 */
package ru.fenranor.lingo.remind_day.injection;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory;
import ru.fenranor.lingo.remind_day.RemindDayActivity;
import ru.fenranor.lingo.remind_day.RemindDayActivity_MembersInjector;
import ru.fenranor.lingo.remind_day.RemindDayPresenter;
import ru.fenranor.lingo.remind_day.RemindDayPresenter_Factory;
import ru.fenranor.lingo.remind_day.RemindDayUseCase;
import ru.fenranor.lingo.remind_day.RemindDayUseCase_Factory;
import ru.fenranor.lingo.remind_day.adapter.RemindDayAdapter;
import ru.fenranor.lingo.remind_day.source.RemindDayTitlesSource;
import ru.fenranor.lingo.remind_day.source.RemindDayTitlesSourceImpl;
import ru.fenranor.lingo.remind_day.source.RemindDayTitlesSourceImpl_ProvideRemindDayTitlesSourceFactory;

public final class DaggerRemindDayComponent implements RemindDayComponent {
  private Provider<PreferencesRemindSource> providePreferencesRemindSourceProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<RemindDayTitlesSource> provideRemindDayTitlesSourceProvider;

  private Provider<Context> getContext$app_lang_finnishReleaseProvider;

  private Provider<RemindDayUseCase> remindDayUseCaseProvider;

  private Provider<RemindDayPresenter> remindDayPresenterProvider;

  private Provider<RemindDayAdapter> provideAdapterProvider;

  private Provider<RecyclerView.ItemDecoration> provideDecorationProvider;

  private final AppComponent appComponent;

  /**
   * AppComponent is kept because settings are read from it on each injection. The other arguments
   * are used only while the providers are built.
   */
  private DaggerRemindDayComponent(
      RemindDayModule remindDayModuleParam,
      PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      RemindDayTitlesSourceImpl remindDayTitlesSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(
        remindDayModuleParam,
        preferencesRemindSourceImplParam,
        remindDayTitlesSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RemindDayModule remindDayModuleParam,
      final PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      final RemindDayTitlesSourceImpl remindDayTitlesSourceImplParam,
      final AppComponent appComponentParam) {
    // The inline assignment both records the client provider and passes it on. The preferences
    // client is requested only when the cached source is first built.
    this.providePreferencesRemindSourceProvider =
        DoubleCheck.provider(
            PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory.create(
                preferencesRemindSourceImplParam,
                getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam)));
    // The Context provider is itself cached and is handed to the titles-source factory at the
    // moment it is assigned, so the module's getter runs at most once per component. The titles
    // source is built from that Context and the titles-source implementation.
    this.provideRemindDayTitlesSourceProvider =
        DoubleCheck.provider(
            RemindDayTitlesSourceImpl_ProvideRemindDayTitlesSourceFactory.create(
                remindDayTitlesSourceImplParam,
                getContext$app_lang_finnishReleaseProvider = DoubleCheck.provider(
                    RemindDayModule_GetContext$app_lang_finnishReleaseFactory.create(
                        remindDayModuleParam))));
    // Both source providers must already be assigned here, because the factory captures their
    // references immediately and a field still null would be passed through.
    this.remindDayUseCaseProvider =
        DoubleCheck.provider(
            RemindDayUseCase_Factory.create(
                providePreferencesRemindSourceProvider, provideRemindDayTitlesSourceProvider));
    this.remindDayPresenterProvider =
        DoubleCheck.provider(RemindDayPresenter_Factory.create(remindDayUseCaseProvider));
    // The adapter and decoration come straight from the module and depend on no other binding, so
    // their place in this sequence does not matter. Caching means one adapter and one decoration
    // per component.
    this.provideAdapterProvider =
        DoubleCheck.provider(RemindDayModule_ProvideAdapterFactory.create(remindDayModuleParam));
    this.provideDecorationProvider =
        DoubleCheck.provider(
            RemindDayModule_ProvideDecorationFactory.create(remindDayModuleParam));
  }

  @Override
  public void inject(RemindDayActivity activity) {
    injectRemindDayActivity(activity);
  }

  /**
   * Settings are fetched and null-checked on each call. The presenter, adapter and decoration are
   * shared by every activity injected through the same component.
   */
  private RemindDayActivity injectRemindDayActivity(RemindDayActivity instance) {
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    RemindDayActivity_MembersInjector.injectPresenter(instance, remindDayPresenterProvider.get());
    RemindDayActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    RemindDayActivity_MembersInjector.injectDecoration(instance, provideDecorationProvider.get());
    return instance;
  }

  public static final class Builder {
    private RemindDayModule remindDayModule;

    private PreferencesRemindSourceImpl preferencesRemindSourceImpl;

    private RemindDayTitlesSourceImpl remindDayTitlesSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent makes build throw. Either source left unset defaults to a
     * new instance that stays in the builder, so repeated builds reuse it. The setters reject null
     * immediately.
     */
    public RemindDayComponent build() {
      Preconditions.checkBuilderRequirement(remindDayModule, RemindDayModule.class);
      if (preferencesRemindSourceImpl == null) {
        this.preferencesRemindSourceImpl = new PreferencesRemindSourceImpl();
      }
      if (remindDayTitlesSourceImpl == null) {
        this.remindDayTitlesSourceImpl = new RemindDayTitlesSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemindDayComponent(
          remindDayModule, preferencesRemindSourceImpl, remindDayTitlesSourceImpl, appComponent);
    }

    public Builder remindDayModule(RemindDayModule remindDayModule) {
      this.remindDayModule = Preconditions.checkNotNull(remindDayModule);
      return this;
    }

    public Builder preferencesRemindSourceImpl(
        PreferencesRemindSourceImpl preferencesRemindSourceImpl) {
      this.preferencesRemindSourceImpl = Preconditions.checkNotNull(preferencesRemindSourceImpl);
      return this;
    }

    public Builder remindDayTitlesSourceImpl(
        RemindDayTitlesSourceImpl remindDayTitlesSourceImpl) {
      this.remindDayTitlesSourceImpl = Preconditions.checkNotNull(remindDayTitlesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent.getPreferencesClient without caching, and throws if that
   * returns null.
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
