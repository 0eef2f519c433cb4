/*
 * Dagger factory for CertificateUseCase, holding one provider for each of its five constructor
 * arguments: the test grades source, the certificate send source, and the preferences sources for
 * the dictionary language, the UI language and the user. get asks each provider once and passes
 * the results to newInstance, which calls the constructor directly. create builds the factory from
 * the same providers.
 */
package ru.fenranor.lingo.certificate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.certificate.source.CertificateSendSource;
import ru.fenranor.lingo.certificate.source.TestGradesSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;

/**
 * Builds CertificateUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class CertificateUseCase_Factory implements Factory<CertificateUseCase> {
  /**
   * Asked afresh on every get, like the four providers below.
   */
  private final Provider<TestGradesSource> testGradesSourceProvider;

  private final Provider<CertificateSendSource> certificateSendSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;

  /**
   * Providers are only stored here; none is asked before get, so making the factory performs no
   * lookups.
   */
  public CertificateUseCase_Factory(
      Provider<TestGradesSource> testGradesSourceProvider,
      Provider<CertificateSendSource> certificateSendSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider) {
    this.testGradesSourceProvider = testGradesSourceProvider;
    this.certificateSendSourceProvider = certificateSendSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
  }

  @Override
  public CertificateUseCase get() {
    // Providers are asked in the order written, test grades first, so one that throws stops those
    // after it from being asked.
    return newInstance(
        testGradesSourceProvider.get(),
        certificateSendSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesUILanguageSourceProvider.get(),
        preferencesUserSourceProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor, which it simply calls.
   */
  public static CertificateUseCase_Factory create(
      Provider<TestGradesSource> testGradesSourceProvider,
      Provider<CertificateSendSource> certificateSendSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider) {
    return new CertificateUseCase_Factory(
        testGradesSourceProvider,
        certificateSendSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesUILanguageSourceProvider,
        preferencesUserSourceProvider);
  }

  /**
   * For callers that already hold instances rather than providers.
   */
  public static CertificateUseCase newInstance(
      TestGradesSource testGradesSource,
      CertificateSendSource certificateSendSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesUILanguageSource preferencesUILanguageSource,
      PreferencesUserSource preferencesUserSource) {
    // Each source is passed straight through, with no null check in this factory.
    return new CertificateUseCase(
        testGradesSource,
        certificateSendSource,
        preferencesDictionaryLanguageSource,
        preferencesUILanguageSource,
        preferencesUserSource);
  }
}
