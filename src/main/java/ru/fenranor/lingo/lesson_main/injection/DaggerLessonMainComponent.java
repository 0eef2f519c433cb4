/*
 * Wires the object graph behind the lesson main activity: a builder gathers nine source
 * implementation objects and a required AppComponent, and the constructor builds a chain of
 * providers in initialize. Every provider except the two AppComponent adapters is wrapped in
 * DoubleCheck, so each source, use case and the presenter is created at most once per component
 * instance and then shared. For example, the dictionary language source feeds GetDBUserUseCase,
 * LessonProgressUseCase and LessonMainUseCase, and all three get the same object. The preferences
 * and database clients come from the AppComponent through small adapter providers. inject then
 * fills the activity's fields from these providers and from AppComponent getters.
 */
package ru.fenranor.lingo.lesson_main.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_main.LessonMainActivity;
import ru.fenranor.lingo.lesson_main.LessonMainActivity_MembersInjector;
import ru.fenranor.lingo.lesson_main.LessonMainPresenter;
import ru.fenranor.lingo.lesson_main.LessonMainPresenter_Factory;
import ru.fenranor.lingo.lesson_main.source.DBSlidesSource;
import ru.fenranor.lingo.lesson_main.source.DBSlidesSourceImpl;
import ru.fenranor.lingo.lesson_main.source.DBSlidesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_main.source.LessonTimeSource;
import ru.fenranor.lingo.lesson_main.source.LessonTimeSourceImpl;
import ru.fenranor.lingo.lesson_main.source.LessonTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSource;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSourceImpl;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_main.usecase.LessonMainUseCase;
import ru.fenranor.lingo.lesson_main.usecase.LessonMainUseCase_Factory;
import ru.fenranor.lingo.lesson_main.usecase.LessonProgressUseCase;
import ru.fenranor.lingo.lesson_main.usecase.LessonProgressUseCase_Factory;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSourceImpl;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSourceImpl_ProvideFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLessonMainComponent implements LessonMainComponent {
  // Each provider field is assigned once, in initialize, and is read by later factories and by
  // injectLessonMainActivity.
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<LessonTypesCountSource> provideLessonTypesCountSourceProvider;

  private Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;

  private Provider<DBSlidesSource> provideDBSlidesSourceProvider;

  private Provider<LessonTimeSource> provideLessonTimeSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> providePreferencesDictionaryLanguageSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<PreferencesSlidesOrderSource> providePreferencesSlidesOrderSourceProvider;

  private Provider<LessonMainUseCase> lessonMainUseCaseProvider;

  private Provider<LessonMainPresenter> lessonMainPresenterProvider;

  // Kept so injection can read settings and analytics straight from the app component on every
  // inject call, without a cached provider.
  private final AppComponent appComponent;

  private DaggerLessonMainComponent(DBSlidesSourceImpl dBSlidesSourceImpl,
      DBUserSourceImpl dBUserSourceImpl, LessonTimeSourceImpl lessonTimeSourceImpl,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl,
      PreferencesUserSourceImpl preferencesUserSourceImpl,
      PreferencesSlidesOrderSourceImpl preferencesSlidesOrderSourceImpl,
      DBLanguagesSourceImpl dBLanguagesSourceImpl,
      LessonTypesCountSourceImpl lessonTypesCountSourceImpl, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The provider graph must be complete before the constructor returns, because inject reads
    // lessonMainPresenterProvider directly.
    initialize(dBSlidesSourceImpl, dBUserSourceImpl, lessonTimeSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesUILanguageSourceImpl, preferencesUserSourceImpl, preferencesSlidesOrderSourceImpl, dBLanguagesSourceImpl, lessonTypesCountSourceImpl, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory's create receives the current value of the provider
  // fields it depends on. Moving a line above the assignment of one of its inputs would hand that
  // factory a null provider. For instance, GetDBUserUseCase needs the preferences user, dictionary
  // language and database user providers, so it is built only after all three are assigned.
  @SuppressWarnings("unchecked")
  private void initialize(final DBSlidesSourceImpl dBSlidesSourceImpl,
      final DBUserSourceImpl dBUserSourceImpl, final LessonTimeSourceImpl lessonTimeSourceImpl,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl,
      final PreferencesUserSourceImpl preferencesUserSourceImpl,
      final PreferencesSlidesOrderSourceImpl preferencesSlidesOrderSourceImpl,
      final DBLanguagesSourceImpl dBLanguagesSourceImpl,
      final LessonTypesCountSourceImpl lessonTypesCountSourceImpl,
      final AppComponent appComponentParam) {
    // Not memoized, so every get call asks the app component again, and whatever that getter
    // returns is what consumers see.
    this.getPreferencesClientProvider = new AppComponentGetPreferencesClientProvider(appComponentParam);
    // DoubleCheck memoizes the first result under a lock, so later get calls return the same
    // preferences user source without calling the factory again.
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImpl, getPreferencesClientProvider));
    this.getDBClientProvider = new AppComponentGetDBClientProvider(appComponentParam);
    // The languages source factory needs only its module object, yet it is shared by the
    // dictionary and UI language sources built below.
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImpl));
    // The dictionary language source combines the preferences client with the database languages
    // source, and its single instance is reused by three use cases.
    this.providePreferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImpl, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // The database user source draws on the database client adapter, which fetches the client from
    // the app component.
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImpl, getDBClientProvider));
    // The user lookup use case combines the preferences user, the dictionary language and the
    // database user sources.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, providePreferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    this.provideLessonTypesCountSourceProvider = DoubleCheck.provider(LessonTypesCountSourceImpl_ProvideFactory.create(lessonTypesCountSourceImpl, getDBClientProvider));
    // The progress use case reuses the memoized user lookup and dictionary language, plus the
    // lesson types count source backed by the database client.
    this.lessonProgressUseCaseProvider = DoubleCheck.provider(LessonProgressUseCase_Factory.create(getDBUserUseCaseProvider, providePreferencesDictionaryLanguageSourceProvider, provideLessonTypesCountSourceProvider));
    // The slides and lesson time sources take only their module objects and do not depend on
    // either client.
    this.provideDBSlidesSourceProvider = DoubleCheck.provider(DBSlidesSourceImpl_ProvideFactory.create(dBSlidesSourceImpl));
    this.provideLessonTimeSourceProvider = DoubleCheck.provider(LessonTimeSourceImpl_ProvideFactory.create(lessonTimeSourceImpl));
    // The UI language source reads the same preferences client and languages source as the
    // dictionary language source.
    this.providePreferencesUILanguageSourceProvider = DoubleCheck.provider(PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(preferencesUILanguageSourceImpl, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    this.providePreferencesSlidesOrderSourceProvider = DoubleCheck.provider(PreferencesSlidesOrderSourceImpl_ProvideFactory.create(preferencesSlidesOrderSourceImpl, getPreferencesClientProvider));
    // The main use case gathers six providers, the progress use case and five sources, so it must
    // come after all of them.
    this.lessonMainUseCaseProvider = DoubleCheck.provider(LessonMainUseCase_Factory.create(lessonProgressUseCaseProvider, provideDBSlidesSourceProvider, provideLessonTimeSourceProvider, providePreferencesUILanguageSourceProvider, providePreferencesSlidesOrderSourceProvider, providePreferencesDictionaryLanguageSourceProvider));
    // With the presenter memoized, every inject on this component instance hands out the same
    // presenter object.
    this.lessonMainPresenterProvider = DoubleCheck.provider(LessonMainPresenter_Factory.create(lessonMainUseCaseProvider));
  }

  @Override
  public void inject(LessonMainActivity lessonMainActivity) {
    // Delegates to the private injector. Its returned activity is discarded because injection
    // mutates the argument in place.
    injectLessonMainActivity(lessonMainActivity);
  }

  // Sets the base-activity settings first, then the presenter and both analytics fields. Each
  // AppComponent getter result passes checkNotNullFromComponent, so a null from the app component
  // throws a NullPointerException and stops injection part way.
  private LessonMainActivity injectLessonMainActivity(LessonMainActivity instance) {
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // The first call resolves the presenter through its memoized chain of providers, and later
    // calls return that same instance.
    LessonMainActivity_MembersInjector.injectPresenter(instance, lessonMainPresenterProvider.get());
    LessonMainActivity_MembersInjector.injectFbAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    LessonMainActivity_MembersInjector.injectAfAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    return instance;
  }

  // Adapts the app component's preferences client getter to the Provider interface so factories
  // can depend on it like any other provider.
  private static final class AppComponentGetPreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    AppComponentGetPreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null from the app component raises a NullPointerException at the moment a dependent
      // factory first asks for the client.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  // Same adapter pattern for the database client, used by the user and lesson types count sources.
  private static final class AppComponentGetDBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    AppComponentGetDBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  // Every setter is optional except appComponent, and any source implementation left unset is
  // replaced in build by a new instance made with its no-argument constructor.
  public static final class Builder {
    private DBSlidesSourceImpl dBSlidesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private LessonTimeSourceImpl lessonTimeSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesSlidesOrderSourceImpl preferencesSlidesOrderSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private LessonTypesCountSourceImpl lessonTypesCountSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked for null and then dropped, so supplying it does not change the built
     * graph.
     */
    @Deprecated
    public Builder lessonMainModule(LessonMainModule lessonMainModule) {
      Preconditions.checkNotNull(lessonMainModule);
      return this;
    }

    /**
     * Each setter throws NullPointerException on null. Calling it twice keeps the last value.
     */
    public Builder dBSlidesSourceImpl(DBSlidesSourceImpl dBSlidesSourceImpl) {
      this.dBSlidesSourceImpl = Preconditions.checkNotNull(dBSlidesSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder lessonTimeSourceImpl(LessonTimeSourceImpl lessonTimeSourceImpl) {
      this.lessonTimeSourceImpl = Preconditions.checkNotNull(lessonTimeSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(
        PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesSlidesOrderSourceImpl(
        PreferencesSlidesOrderSourceImpl preferencesSlidesOrderSourceImpl) {
      this.preferencesSlidesOrderSourceImpl = Preconditions.checkNotNull(preferencesSlidesOrderSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder lessonTypesCountSourceImpl(
        LessonTypesCountSourceImpl lessonTypesCountSourceImpl) {
      this.lessonTypesCountSourceImpl = Preconditions.checkNotNull(lessonTypesCountSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults are written back into the builder's fields, so a second build on the same builder
     * reuses the same implementation objects. Only the providers differ between the two
     * components.
     */
    public LessonMainComponent build() {
      if (dBSlidesSourceImpl == null) {
        this.dBSlidesSourceImpl = new DBSlidesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (lessonTimeSourceImpl == null) {
        this.lessonTimeSourceImpl = new LessonTimeSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesSlidesOrderSourceImpl == null) {
        this.preferencesSlidesOrderSourceImpl = new PreferencesSlidesOrderSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (lessonTypesCountSourceImpl == null) {
        this.lessonTypesCountSourceImpl = new LessonTypesCountSourceImpl();
      }
      // The check runs after the defaults are filled in, so a missing app component throws
      // IllegalStateException even though the builder's fields were already changed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonMainComponent(dBSlidesSourceImpl, dBUserSourceImpl, lessonTimeSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesUILanguageSourceImpl, preferencesUserSourceImpl, preferencesSlidesOrderSourceImpl, dBLanguagesSourceImpl, lessonTypesCountSourceImpl, appComponent);
    }
  }
}
