/*
 * Dagger factory for LessonCategoriesContentSource: it holds the module and a provider of
 * LessonCategoriesContentStorage, and each get joins the two through the static provide.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage;

public final class LessonCategoriesContentSourceImpl_ProvideFactory implements Factory<LessonCategoriesContentSource> {
  private final LessonCategoriesContentSourceImpl module;

  /**
   * The storage is asked for at each get, so the source wraps whatever that provider gives at that
   * moment.
   */
  private final Provider<LessonCategoriesContentStorage> lessonCategoriesContentStorageProvider;

  /**
   * create does the same as this constructor; both only store their arguments.
   */
  public LessonCategoriesContentSourceImpl_ProvideFactory(LessonCategoriesContentSourceImpl module, Provider<LessonCategoriesContentStorage> lessonCategoriesContentStorageProvider) {
    this.module = module;
    this.lessonCategoriesContentStorageProvider = lessonCategoriesContentStorageProvider;
  }

  @Override
  public LessonCategoriesContentSource get() {
    return provide(module, lessonCategoriesContentStorageProvider.get());
  }

  public static LessonCategoriesContentSourceImpl_ProvideFactory create(LessonCategoriesContentSourceImpl module, Provider<LessonCategoriesContentStorage> lessonCategoriesContentStorageProvider) {
    return new LessonCategoriesContentSourceImpl_ProvideFactory(module, lessonCategoriesContentStorageProvider);
  }

  /**
   * Calls the module with the given storage and throws a NullPointerException if it returns null.
   */
  public static LessonCategoriesContentSource provide(LessonCategoriesContentSourceImpl instance, LessonCategoriesContentStorage lessonCategoriesContentStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provide(lessonCategoriesContentStorage));
  }
}
