package ru.fenranor.lingo.radio_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RadioDialogPresenter from a provider of its use case; a new presenter on every get
 * unless the component wraps this factory in DoubleCheck.
 */
public final class RadioDialogPresenter_Factory implements Factory<RadioDialogPresenter> {
  private final Provider<RadioDialogUseCase> radioDialogUseCaseProvider;

  public RadioDialogPresenter_Factory(Provider<RadioDialogUseCase> radioDialogUseCaseProvider) {
    this.radioDialogUseCaseProvider = radioDialogUseCaseProvider;
  }

  @Override
  public RadioDialogPresenter get() {
    // The use case provider is asked once per presenter; the component memoizes it, so presenters
    // share one use case.
    return newInstance(radioDialogUseCaseProvider.get());
  }

  public static RadioDialogPresenter_Factory create(
      Provider<RadioDialogUseCase> radioDialogUseCaseProvider) {
    return new RadioDialogPresenter_Factory(radioDialogUseCaseProvider);
  }

  /**
   * Builds directly, without a provider, for callers that already hold the use case.
   */
  public static RadioDialogPresenter newInstance(RadioDialogUseCase radioDialogUseCase) {
    return new RadioDialogPresenter(radioDialogUseCase);
  }
}
