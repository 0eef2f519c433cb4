/*
 * Dagger factory for LessonSlidesOrderUseCase; get builds a fresh use case around the source the
 * provider hands out at that moment.
 */
package ru.fenranor.lingo.lesson_slides_order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource;

/**
 * Builds LessonSlidesOrderUseCase from a provider asked on every get call; this factory caches
 * nothing.
 */
public final class LessonSlidesOrderUseCase_Factory implements Factory<LessonSlidesOrderUseCase> {
  /**
   * In LessonSlidesOrderComponent this source comes from the PreferencesSlidesOrderSourceImpl
   * module.
   */
  private final Provider<PreferencesSlidesOrderSource> preferencesSlidesOrderSourceProvider;

  public LessonSlidesOrderUseCase_Factory(Provider<PreferencesSlidesOrderSource> preferencesSlidesOrderSourceProvider) {
    this.preferencesSlidesOrderSourceProvider = preferencesSlidesOrderSourceProvider;
  }

  @Override
  public LessonSlidesOrderUseCase get() {
    return newInstance(preferencesSlidesOrderSourceProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get.
   */
  public static LessonSlidesOrderUseCase_Factory create(Provider<PreferencesSlidesOrderSource> preferencesSlidesOrderSourceProvider) {
    return new LessonSlidesOrderUseCase_Factory(preferencesSlidesOrderSourceProvider);
  }

  /**
   * Builds directly from a source already at hand, skipping the provider.
   */
  public static LessonSlidesOrderUseCase newInstance(PreferencesSlidesOrderSource preferencesSlidesOrderSource) {
    return new LessonSlidesOrderUseCase(preferencesSlidesOrderSource);
  }
}
