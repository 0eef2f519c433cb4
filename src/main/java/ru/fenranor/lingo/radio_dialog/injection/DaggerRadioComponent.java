/*
 * Builds the object graph for the radio dialog and fills a RadioDialog's adapter and presenter
 * fields. The Builder collects the RadioModule, the AppComponent and four source modules, then the
 * constructor hands them to initialize. initialize chains providers: the presenter pulls the use
 * case, which pulls the remote radio list source and the dictionary and UI language sources, and
 * those two share one DB languages source and read the PreferencesClient from the AppComponent.
 * Every provider except the PreferencesClient one is wrapped in DoubleCheck, so each of those
 * objects is created once per component, on first use.
 */
package ru.fenranor.lingo.radio_dialog.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.radio_dialog.RadioDialog;
import ru.fenranor.lingo.radio_dialog.RadioDialogPresenter;
import ru.fenranor.lingo.radio_dialog.RadioDialogPresenter_Factory;
import ru.fenranor.lingo.radio_dialog.RadioDialogUseCase;
import ru.fenranor.lingo.radio_dialog.RadioDialogUseCase_Factory;
import ru.fenranor.lingo.radio_dialog.RadioDialog_MembersInjector;
import ru.fenranor.lingo.radio_dialog.adapter.RadioAdapter;
import ru.fenranor.lingo.radio_dialog.source.RadioListRemoteSource;
import ru.fenranor.lingo.radio_dialog.source.RadioListRemoteSourceImpl;
import ru.fenranor.lingo.radio_dialog.source.RadioListRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;

/**
 * Dagger component for the radio dialog. The module and AppComponent are required; the four source
 * objects are created with no-argument constructors when not supplied.
 */
public final class DaggerRadioComponent implements RadioComponent {
  /**
   * After the first get(), this returns the same RadioAdapter each time; the adapter is built from
   * RadioModule's Context.
   */
  private Provider<RadioAdapter> provideAdapterProvider;

  /**
   * One remote radio list source per component, handed only to the use case.
   */
  private Provider<RadioListRemoteSource> radioListRemoteSourceProvider;

  /**
   * Not cached: every get() calls AppComponent.getPreferencesClient() again, so whether the client
   * is shared depends on the AppComponent.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  /**
   * Both language source providers below receive this provider, so they get the same DB languages
   * source instance.
   */
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  /**
   * Built from its module, the preferences client provider and the shared DB languages provider.
   */
  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  /**
   * Takes the same two providers as the dictionary source, so both read the same DB source.
   */
  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  /**
   * Feeds the presenter; the field and the presenter factory hold the same DoubleCheck instance.
   */
  private Provider<RadioDialogUseCase> radioDialogUseCaseProvider;

  private Provider<RadioDialogPresenter> radioDialogPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already applied the defaults and
   * checked the required arguments.
   */
  private DaggerRadioComponent(
      RadioModule radioModuleParam,
      RadioListRemoteSourceImpl radioListRemoteSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      AppComponent appComponentParam) {

    initialize(
        radioModuleParam,
        radioListRemoteSourceImplParam,
        preferencesUILanguageSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        dBLanguagesSourceImplParam,
        appComponentParam);
  }

  /**
   * Set the RadioModule and AppComponent, optionally the source modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because the factories take the Provider fields themselves. Moving, for example,
   * the DB languages line below the language source lines would hand them null providers, which
   * would fail with a NullPointerException on the first get().
   */
  private void initialize(
      final RadioModule radioModuleParam,
      final RadioListRemoteSourceImpl radioListRemoteSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider caches the first get() result and is safe to call from several threads.
    this.provideAdapterProvider =
        DoubleCheck.provider(RadioModule_ProvideAdapterFactory.create(radioModuleParam));
    this.radioListRemoteSourceProvider =
        DoubleCheck.provider(
            RadioListRemoteSourceImpl_ProvideFactory.create(radioListRemoteSourceImplParam));
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));
    // Creating the factory does not call the PreferencesClient or DB providers; they are read when
    // this source is first requested.
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    // Kept in a local so that the DoubleCheck stored in the field is the same one passed to the
    // presenter factory, and the presenter therefore gets the one cached use case.
    Provider<RadioDialogUseCase> radioDialogUseCaseProvider =
        DoubleCheck.provider(
            RadioDialogUseCase_Factory.create(
                this.radioListRemoteSourceProvider,
                this.preferencesDictionaryLanguageSourceProvider,
                this.providePreferencesUILanguageSourceProvider));
    this.radioDialogUseCaseProvider = radioDialogUseCaseProvider;
    this.radioDialogPresenterProvider =
        DoubleCheck.provider(RadioDialogPresenter_Factory.create(radioDialogUseCaseProvider));
  }

  @Override
  public void inject(RadioDialog fragment) {
    // The fragment is returned by injectRadioDialog, but that value is not used here.
    injectRadioDialog(fragment);
  }

  /**
   * The adapter and presenter are memoized, so injecting a second RadioDialog from this component
   * gives it the same adapter and presenter instances.
   */
  private RadioDialog injectRadioDialog(RadioDialog instance) {
    // The first injection creates the adapter here; later injections reuse it.
    RadioDialog_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    // The first get() builds the whole chain: presenter, use case, remote source, both language
    // sources and the DB source.
    RadioDialog_MembersInjector.injectPresenter(instance, radioDialogPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent's getPreferencesClient() to a Provider so it can be passed to the
   * language source factories.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null from the AppComponent throws NullPointerException here, when a value is requested,
      // not at build().
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the builder for
   * chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private RadioModule radioModule;

    private RadioListRemoteSourceImpl radioListRemoteSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder radioModule(RadioModule radioModule) {
      this.radioModule = Preconditions.checkNotNull(radioModule);
      return this;
    }

    public Builder radioListRemoteSourceImpl(
        RadioListRemoteSourceImpl radioListRemoteSourceImpl) {
      this.radioListRemoteSourceImpl = Preconditions.checkNotNull(radioListRemoteSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl =
          Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(
        DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RadioComponent build() {
      // Throws IllegalStateException if radioModule was never set. appComponent gets the same
      // check below, after the defaults, so a missing AppComponent fails only after the four
      // default sources have been created.
      Preconditions.checkBuilderRequirement(radioModule, RadioModule.class);
      // Unset source modules are filled with new instances, since these classes take no
      // constructor arguments, unlike RadioModule, which needs a Context.
      if (radioListRemoteSourceImpl == null) {
        this.radioListRemoteSourceImpl = new RadioListRemoteSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl =
            new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() gives an independent component with its own cached objects, so two components
      // never share an adapter or presenter.
      return new DaggerRadioComponent(
          radioModule,
          radioListRemoteSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          dBLanguagesSourceImpl,
          appComponent);
    }
  }
}
