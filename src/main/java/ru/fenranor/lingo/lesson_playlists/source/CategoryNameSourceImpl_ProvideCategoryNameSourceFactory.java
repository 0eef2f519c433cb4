/*
 * Dagger factory for CategoryNameSource: each get call runs the module's provider method anew,
 * with no caching, and the static helper throws NullPointerException if that method returns null.
 */
package ru.fenranor.lingo.lesson_playlists.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryNameSourceImpl_ProvideCategoryNameSourceFactory implements Factory<CategoryNameSource> {
  private final CategoryNameSourceImpl module;

  public CategoryNameSourceImpl_ProvideCategoryNameSourceFactory(CategoryNameSourceImpl module) {
    this.module = module;
  }

  @Override
  public CategoryNameSource get() {
    return provideCategoryNameSource(module);
  }

  public static CategoryNameSourceImpl_ProvideCategoryNameSourceFactory create(CategoryNameSourceImpl module) {
    return new CategoryNameSourceImpl_ProvideCategoryNameSourceFactory(module);
  }

  /**
   * Static so a component can call it with the module directly, without a factory object.
   */
  public static CategoryNameSource provideCategoryNameSource(CategoryNameSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryNameSource());
  }
}
