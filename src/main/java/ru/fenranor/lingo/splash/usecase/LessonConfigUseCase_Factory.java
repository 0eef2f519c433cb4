/*
 * Dagger factory for LessonConfigUseCase, whose inputs are the dictionary language preference
 * source and a local and a remote LessonConfig source. The constructor or create stores the
 * providers. get resolves them in the order language, local, remote and passes the values
 * positionally to newInstance, which hands them on to the LessonConfigUseCase constructor.
 */
package ru.fenranor.lingo.splash.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.splash.source.LessonConfigLocalSource;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;

/**
 * Builds LessonConfigUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class LessonConfigUseCase_Factory implements Factory<LessonConfigUseCase> {
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * The local and remote config sources are separate bindings; which one the use case reads first
   * is decided inside LessonConfigUseCase, not here.
   */
  private final Provider<LessonConfigLocalSource> lessonConfigLocalSourceProvider;

  private final Provider<LessonConfigRemoteSource> lessonConfigRemoteSourceProvider;

  public LessonConfigUseCase_Factory(
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LessonConfigLocalSource> lessonConfigLocalSourceProvider,
      Provider<LessonConfigRemoteSource> lessonConfigRemoteSourceProvider) {
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.lessonConfigLocalSourceProvider = lessonConfigLocalSourceProvider;
    this.lessonConfigRemoteSourceProvider = lessonConfigRemoteSourceProvider;
  }

  @Override
  public LessonConfigUseCase get() {
    // Arguments are evaluated left to right, so the language provider runs first; an exception
    // from it stops the other two from being asked.
    return newInstance(
        preferencesDictionaryLanguageSourceProvider.get(),
        lessonConfigLocalSourceProvider.get(),
        lessonConfigRemoteSourceProvider.get());
  }

  public static LessonConfigUseCase_Factory create(
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LessonConfigLocalSource> lessonConfigLocalSourceProvider,
      Provider<LessonConfigRemoteSource> lessonConfigRemoteSourceProvider) {
    return new LessonConfigUseCase_Factory(
        preferencesDictionaryLanguageSourceProvider,
        lessonConfigLocalSourceProvider,
        lessonConfigRemoteSourceProvider);
  }

  /**
   * Static path that needs no providers, for code that already holds the three sources; it checks
   * none of them for null.
   */
  public static LessonConfigUseCase newInstance(
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      LessonConfigLocalSource lessonConfigLocalSource,
      LessonConfigRemoteSource lessonConfigRemoteSource) {
    return new LessonConfigUseCase(
        preferencesDictionaryLanguageSource,
        lessonConfigLocalSource,
        lessonConfigRemoteSource);
  }
}
