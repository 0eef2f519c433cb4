/*
 * Supplies PremiumAcknowledgeSource by calling provide on the PremiumAcknowledgeSourceImpl module
 * instance with an InAppClient. get asks the client provider each time it runs. The static provide
 * serves callers that already hold both objects.
 */
package ru.fenranor.lingo.premium_acknowledge_job.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.in_app.InAppClient;

public final class PremiumAcknowledgeSourceImpl_ProvideFactory implements Factory<PremiumAcknowledgeSource> {
  private final PremiumAcknowledgeSourceImpl module;

  private final Provider<InAppClient> inAppClientProvider;

  public PremiumAcknowledgeSourceImpl_ProvideFactory(PremiumAcknowledgeSourceImpl module, Provider<InAppClient> inAppClientProvider) {
    this.module = module;
    this.inAppClientProvider = inAppClientProvider;
  }

  @Override
  public PremiumAcknowledgeSource get() {
    return provide(module, inAppClientProvider.get());
  }

  public static PremiumAcknowledgeSourceImpl_ProvideFactory create(PremiumAcknowledgeSourceImpl module, Provider<InAppClient> inAppClientProvider) {
    return new PremiumAcknowledgeSourceImpl_ProvideFactory(module, inAppClientProvider);
  }

  public static PremiumAcknowledgeSource provide(PremiumAcknowledgeSourceImpl instance, InAppClient inAppClient) {
    // Throws NullPointerException on a null result. provide returns an object expression with a
    // non-null Kotlin type, so a source comes back every time.
    return Preconditions.checkNotNullFromProvides(instance.provide(inAppClient));
  }
}
