/*
 * Dagger factory for CertificatePresenter. get takes a CertificateUseCase from its provider and
 * hands it to newInstance, which calls the constructor; create is the static way to make the
 * factory.
 */
package ru.fenranor.lingo.certificate;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CertificatePresenter from providers asked on every get call; this factory caches nothing.
 */
public final class CertificatePresenter_Factory implements Factory<CertificatePresenter> {
  private final Provider<CertificateUseCase> certificateUseCaseProvider;

  public CertificatePresenter_Factory(
      Provider<CertificateUseCase> certificateUseCaseProvider) {
    this.certificateUseCaseProvider = certificateUseCaseProvider;
  }

  @Override
  public CertificatePresenter get() {
    return newInstance(
        certificateUseCaseProvider.get());
  }

  public static CertificatePresenter_Factory create(
      Provider<CertificateUseCase> certificateUseCaseProvider) {
    return new CertificatePresenter_Factory(
        certificateUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the presenter without a provider.
   */
  public static CertificatePresenter newInstance(
      CertificateUseCase certificateUseCase) {
    return new CertificatePresenter(
        certificateUseCase);
  }
}
