package ru.fenranor.lingo.remind;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemindPresenter from a provider of its use case; a new presenter on every get unless
 * the component wraps this factory in DoubleCheck.
 */
public final class RemindPresenter_Factory implements Factory<RemindPresenter> {
  private final Provider<RemindUseCase> remindUseCaseProvider;

  public RemindPresenter_Factory(Provider<RemindUseCase> remindUseCaseProvider) {
    this.remindUseCaseProvider = remindUseCaseProvider;
  }

  @Override
  public RemindPresenter get() {
    // The use case is fetched anew on each get. Whether that builds a new one depends on the
    // component's binding.
    return newInstance(remindUseCaseProvider.get());
  }

  public static RemindPresenter_Factory create(Provider<RemindUseCase> remindUseCaseProvider) {
    return new RemindPresenter_Factory(remindUseCaseProvider);
  }

  /**
   * This is the only place the presenter's constructor is called, so a new constructor parameter
   * must be added here too.
   */
  public static RemindPresenter newInstance(RemindUseCase remindUseCase) {
    return new RemindPresenter(remindUseCase);
  }
}
