package ru.fenranor.lingo.remind_day;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemindDayPresenter from a provider of its use case; a new presenter on every get
 * unless the component wraps this factory in DoubleCheck.
 */
public final class RemindDayPresenter_Factory implements Factory<RemindDayPresenter> {
  private final Provider<RemindDayUseCase> remindDayUseCaseProvider;

  public RemindDayPresenter_Factory(Provider<RemindDayUseCase> remindDayUseCaseProvider) {
    this.remindDayUseCaseProvider = remindDayUseCaseProvider;
  }

  @Override
  public RemindDayPresenter get() {
    // The use case is fetched anew on each get. Whether that builds a new one depends on the
    // component's binding.
    return newInstance(remindDayUseCaseProvider.get());
  }

  public static RemindDayPresenter_Factory create(
      Provider<RemindDayUseCase> remindDayUseCaseProvider) {
    return new RemindDayPresenter_Factory(remindDayUseCaseProvider);
  }

  /**
   * This is the only place the presenter's constructor is called, so a new constructor parameter
   * must be added here too.
   */
  public static RemindDayPresenter newInstance(RemindDayUseCase remindDayUseCase) {
    return new RemindDayPresenter(remindDayUseCase);
  }
}
