/*
 * Turns AppModule.provideLessonCategoriesContentStorage into a provider. Each module call makes a
 * new storage starting at LearnContent.CARDS, and a null result fails. Because the component wraps
 * this factory once, a content set on the storage is seen by every later get.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage;

public final class AppModule_ProvideLessonCategoriesContentStorageFactory implements Factory<LessonCategoriesContentStorage> {
  private final AppModule module;

  public AppModule_ProvideLessonCategoriesContentStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LessonCategoriesContentStorage get() {
    return provideLessonCategoriesContentStorage(module);
  }

  public static AppModule_ProvideLessonCategoriesContentStorageFactory create(AppModule module) {
    return new AppModule_ProvideLessonCategoriesContentStorageFactory(module);
  }

  public static LessonCategoriesContentStorage provideLessonCategoriesContentStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonCategoriesContentStorage());
  }
}
