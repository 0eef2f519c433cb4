/*
 * Dagger factory for CertificateSendSource. Each get calls the module's provide, which builds a
 * new source object, and checkNotNullFromProvides throws if provide returns null; create and the
 * constructor only store the module.
 */
package ru.fenranor.lingo.certificate.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateSendSourceImpl_ProvideFactory implements Factory<CertificateSendSource> {
  private final CertificateSendSourceImpl module;

  public CertificateSendSourceImpl_ProvideFactory(CertificateSendSourceImpl module) {
    this.module = module;
  }

  @Override
  public CertificateSendSource get() {
    return provide(module);
  }

  public static CertificateSendSourceImpl_ProvideFactory create(CertificateSendSourceImpl module) {
    return new CertificateSendSourceImpl_ProvideFactory(module);
  }

  public static CertificateSendSource provide(CertificateSendSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
