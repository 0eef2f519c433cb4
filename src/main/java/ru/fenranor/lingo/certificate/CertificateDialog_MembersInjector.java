package ru.fenranor.lingo.certificate;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of CertificateDialog from their providers; the static setters let a
 * component pass in instances it already holds.
 */
public final class CertificateDialog_MembersInjector implements MembersInjector<CertificateDialog> {
  private final Provider<CertificatePresenter> presenterProvider;

  public CertificateDialog_MembersInjector(
      Provider<CertificatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificateDialog> create(
      Provider<CertificatePresenter> presenterProvider) {
    return new CertificateDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificateDialog instance) {
    // The provider is asked on every call; whether that yields a new presenter depends on its
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CertificateDialog instance, CertificatePresenter presenter) {
    // presenter stays uninitialised until this runs, and reading it earlier throws.
    instance.presenter = presenter;
  }
}
