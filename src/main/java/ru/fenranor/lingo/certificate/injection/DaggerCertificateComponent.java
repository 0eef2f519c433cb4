/*
 * Builds the object graph for CertificateDialog. A Builder collects source objects and the
 * required AppComponent, and the private constructor passes them to initialize. initialize chains
 * providers so that five sources feed CertificateUseCase, which in turn feeds
 * CertificatePresenter. Most providers are wrapped in DoubleCheck, so each one yields a single
 * shared instance per component, created on first use rather than at build time. inject is the
 * only entry point that pulls from the graph, placing the presenter into the dialog, while the
 * PreferencesClient comes from AppComponent through a small adapter provider.
 */
package ru.fenranor.lingo.certificate.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.certificate.CertificateDialog;
import ru.fenranor.lingo.certificate.CertificateDialog_MembersInjector;
import ru.fenranor.lingo.certificate.CertificatePresenter;
import ru.fenranor.lingo.certificate.CertificatePresenter_Factory;
import ru.fenranor.lingo.certificate.CertificateUseCase;
import ru.fenranor.lingo.certificate.CertificateUseCase_Factory;
import ru.fenranor.lingo.certificate.source.CertificateSendSource;
import ru.fenranor.lingo.certificate.source.CertificateSendSourceImpl;
import ru.fenranor.lingo.certificate.source.CertificateSendSourceImpl_ProvideFactory;
import ru.fenranor.lingo.certificate.source.TestGradesSource;
import ru.fenranor.lingo.certificate.source.TestGradesSourceImpl;
import ru.fenranor.lingo.certificate.source.TestGradesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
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

/**
 * Holds only providers; nothing is created until inject calls get() on the presenter provider,
 * which then pulls the use case and the sources in turn.
 */
public final class DaggerCertificateComponent implements CertificateComponent {
  private Provider<TestGradesSource> testGradesSourceProvider;

  private Provider<CertificateSendSource> certificateSendSourceProvider;

  /**
   * Not cached: each get() asks AppComponent again, so whether the client is shared is decided by
   * AppComponent.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<CertificateUseCase> certificateUseCaseProvider;

  private Provider<CertificatePresenter> certificatePresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which has already filled every source
   * argument and checked the AppComponent.
   */
  private DaggerCertificateComponent(
      TestGradesSourceImpl builderTestGradesSourceImpl,
      CertificateSendSourceImpl builderCertificateSendSourceImpl,
      PreferencesUserSourceImpl builderPreferencesUserSourceImpl,
      PreferencesUILanguageSourceImpl builderPreferencesUILanguageSourceImpl,
      PreferencesDictionaryLanguageSourceImpl builderPreferencesDictionaryLanguageSourceImpl,
      DBLanguagesSourceImpl builderDBLanguagesSourceImpl,
      AppComponent builderAppComponent) {
    initialize(
        builderTestGradesSourceImpl,
        builderCertificateSendSourceImpl,
        builderPreferencesUserSourceImpl,
        builderPreferencesUILanguageSourceImpl,
        builderPreferencesDictionaryLanguageSourceImpl,
        builderDBLanguagesSourceImpl,
        builderAppComponent);
  }

  /**
   * Entry point for creating the component; see Builder for which inputs must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TestGradesSourceImpl builderTestGradesSourceImpl,
      final CertificateSendSourceImpl builderCertificateSendSourceImpl,
      final PreferencesUserSourceImpl builderPreferencesUserSourceImpl,
      final PreferencesUILanguageSourceImpl builderPreferencesUILanguageSourceImpl,
      final PreferencesDictionaryLanguageSourceImpl builderPreferencesDictionaryLanguageSourceImpl,
      final DBLanguagesSourceImpl builderDBLanguagesSourceImpl,
      final AppComponent builderAppComponent) {
    // Assignments run in dependency order because each factory captures the provider fields as
    // they are at the time of the call; moving, say, the use case line above the source lines
    // would hand it null providers. DoubleCheck memoizes the first result, so every later get()
    // from this component returns the same TestGradesSource.
    this.testGradesSourceProvider =
        DoubleCheck.provider(
            TestGradesSourceImpl_ProvideFactory.create(builderTestGradesSourceImpl));
    this.certificateSendSourceProvider =
        DoubleCheck.provider(
            CertificateSendSourceImpl_ProvideFactory.create(builderCertificateSendSourceImpl));
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
            builderAppComponent);
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                builderDBLanguagesSourceImpl));
    // Shares getPreferencesClientProvider and provideDBLanguagesSourceProvider with the UI
    // language source below, so both read the same cached DBLanguagesSource instance.
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                builderPreferencesDictionaryLanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                builderPreferencesUILanguageSourceImpl, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // Needs only the preferences client, unlike the two language sources, which also take the
    // database languages source.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                builderPreferencesUserSourceImpl, getPreferencesClientProvider));
    // The use case factory receives providers, not instances, so the five sources are only built
    // when its get() runs.
    this.certificateUseCaseProvider =
        DoubleCheck.provider(
            CertificateUseCase_Factory.create(
                testGradesSourceProvider,
                certificateSendSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                providePreferencesUILanguageSourceProvider,
                providePreferencesUserSourceProvider));
    // Cached as well, so every CertificateDialog injected through one component receives the same
    // presenter; a fresh presenter needs a new component.
    this.certificatePresenterProvider =
        DoubleCheck.provider(CertificatePresenter_Factory.create(certificateUseCaseProvider));
  }

  @Override
  public void inject(CertificateDialog certificateDialog) {
    // Returns nothing; the dialog is filled in place through injectCertificateDialog.
    injectCertificateDialog(certificateDialog);
  }

  private CertificateDialog injectCertificateDialog(CertificateDialog instance) {
    // The first call triggers the whole chain: presenter, then use case, then the sources and the
    // preferences client from AppComponent.
    CertificateDialog_MembersInjector.injectPresenter(
        instance, certificatePresenterProvider.get());
    return instance;
  }

  /**
   * Source modules may be left unset and are defaulted in build(); only appComponent is mandatory.
   * Each setter rejects null with checkNotNull and returns this for chaining.
   */
  public static final class Builder {
    private TestGradesSourceImpl testGradesSourceImpl;

    private CertificateSendSourceImpl certificateSendSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder certificateModule(CertificateModule certificateModule) {
      // Only validated and then dropped, since the builder has no field to keep it.
      Preconditions.checkNotNull(certificateModule);
      return this;
    }

    public Builder testGradesSourceImpl(TestGradesSourceImpl testGradesSourceImpl) {
      this.testGradesSourceImpl = Preconditions.checkNotNull(testGradesSourceImpl);
      return this;
    }

    public Builder certificateSendSourceImpl(CertificateSendSourceImpl certificateSendSourceImpl) {
      this.certificateSendSourceImpl = Preconditions.checkNotNull(certificateSendSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills any missing source module with a no-arg instance. For example, a builder given only
     * appComponent yields six fresh default modules; if appComponent was never set,
     * checkBuilderRequirement throws instead.
     */
    public CertificateComponent build() {
      if (testGradesSourceImpl == null) {
        this.testGradesSourceImpl = new TestGradesSourceImpl();
      }
      if (certificateSendSourceImpl == null) {
        this.certificateSendSourceImpl = new CertificateSendSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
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
      return new DaggerCertificateComponent(
          testGradesSourceImpl,
          certificateSendSourceImpl,
          preferencesUserSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          dBLanguagesSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts AppComponent's getPreferencesClient() into a Provider so factories can depend on it the
   * same way they depend on the locally built sources.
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
      // A null client from AppComponent becomes an immediate exception here instead of being
      // passed on to the sources.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
