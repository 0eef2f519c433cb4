/*
 * Builds SelectLanguagePresenter objects for Dagger. Each get() takes a SelectLanguageUseCase from
 * the stored provider and passes it to newInstance, which calls the presenter constructor.
 */
package ru.fenranor.lingo.select_language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguagePresenter_Factory implements Factory<SelectLanguagePresenter> {
  private final Provider<SelectLanguageUseCase> selectLanguageUseCaseProvider;

  public SelectLanguagePresenter_Factory(
      Provider<SelectLanguageUseCase> selectLanguageUseCaseProvider) {
    this.selectLanguageUseCaseProvider = selectLanguageUseCaseProvider;
  }

  @Override
  public SelectLanguagePresenter get() {
    // Every call builds a new presenter. Reuse of one instance comes only from the caller wrapping
    // this factory, as the component here does with DoubleCheck.
    return newInstance(selectLanguageUseCaseProvider.get());
  }

  public static SelectLanguagePresenter_Factory create(
      Provider<SelectLanguageUseCase> selectLanguageUseCaseProvider) {
    return new SelectLanguagePresenter_Factory(selectLanguageUseCaseProvider);
  }

  public static SelectLanguagePresenter newInstance(SelectLanguageUseCase selectLanguageUseCase) {
    return new SelectLanguagePresenter(selectLanguageUseCase);
  }
}
