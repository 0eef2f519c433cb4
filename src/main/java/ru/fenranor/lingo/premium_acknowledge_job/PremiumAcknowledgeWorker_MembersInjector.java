/*
 * Fills PremiumAcknowledgeWorker's three injected fields: the acknowledge use case, the remote-job
 * use case and the end-connection use case. injectMembers asks each provider once per call, in
 * that order, and passes each value to its own static setter, which writes the field directly. The
 * static setters also serve callers that already hold the values.
 * PremiumAcknowledgeJobComponent.inject is where this runs for the worker, so all three types must
 * be providable from that component's modules or from AppComponent.
 */
package ru.fenranor.lingo.premium_acknowledge_job;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase;
import ru.fenranor.lingo.premium_remote_job.PremiumRemoteJobUseCase;

/**
 * Fills the worker's injected fields; WorkManager creates the worker, not Dagger.
 */
public final class PremiumAcknowledgeWorker_MembersInjector implements MembersInjector<PremiumAcknowledgeWorker> {
  private final Provider<PremiumAcknowledgeJobUseCase> premiumAcknowledgeJobUseCaseProvider;

  private final Provider<PremiumRemoteJobUseCase> premiumRemoteJobUseCaseProvider;

  private final Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider;

  public PremiumAcknowledgeWorker_MembersInjector(
      Provider<PremiumAcknowledgeJobUseCase> premiumAcknowledgeJobUseCaseProvider,
      Provider<PremiumRemoteJobUseCase> premiumRemoteJobUseCaseProvider,
      Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider) {
    this.premiumAcknowledgeJobUseCaseProvider = premiumAcknowledgeJobUseCaseProvider;
    this.premiumRemoteJobUseCaseProvider = premiumRemoteJobUseCaseProvider;
    this.premiumEndConnectionUseCaseProvider = premiumEndConnectionUseCaseProvider;
  }

  public static MembersInjector<PremiumAcknowledgeWorker> create(
      Provider<PremiumAcknowledgeJobUseCase> premiumAcknowledgeJobUseCaseProvider,
      Provider<PremiumRemoteJobUseCase> premiumRemoteJobUseCaseProvider,
      Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider) {
    return new PremiumAcknowledgeWorker_MembersInjector(premiumAcknowledgeJobUseCaseProvider,
        premiumRemoteJobUseCaseProvider, premiumEndConnectionUseCaseProvider);
  }

  @Override
  public void injectMembers(PremiumAcknowledgeWorker instance) {
    // PremiumAcknowledgeJobUseCase is ViewScope, so injecting twice through one component hands
    // out the same acknowledge use case both times.
    injectPremiumAcknowledgeJobUseCase(instance, premiumAcknowledgeJobUseCaseProvider.get());
    injectPremiumRemoteJobUseCase(instance, premiumRemoteJobUseCaseProvider.get());
    injectPremiumEndConnectionUseCase(instance, premiumEndConnectionUseCaseProvider.get());
  }

  public static void injectPremiumAcknowledgeJobUseCase(PremiumAcknowledgeWorker instance,
      PremiumAcknowledgeJobUseCase premiumAcknowledgeJobUseCase) {
    // Direct field writes like this one need the worker's fields to be reachable from this
    // package, so they cannot be private.
    instance.premiumAcknowledgeJobUseCase = premiumAcknowledgeJobUseCase;
  }

  public static void injectPremiumRemoteJobUseCase(PremiumAcknowledgeWorker instance,
      PremiumRemoteJobUseCase premiumRemoteJobUseCase) {
    instance.premiumRemoteJobUseCase = premiumRemoteJobUseCase;
  }

  public static void injectPremiumEndConnectionUseCase(PremiumAcknowledgeWorker instance,
      PremiumEndConnectionUseCase premiumEndConnectionUseCase) {
    instance.premiumEndConnectionUseCase = premiumEndConnectionUseCase;
  }
}
