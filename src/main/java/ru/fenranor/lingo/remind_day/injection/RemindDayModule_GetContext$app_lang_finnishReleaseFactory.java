/*
 * Adapts the RemindDayModule Context getter to Dagger's Factory so the component can wrap it in a
 * caching provider. Each get calls the module again, and both get and the static helper throw a
 * NullPointerException if the module returns null.
 */
package ru.fenranor.lingo.remind_day.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindDayModule_GetContext$app_lang_finnishReleaseFactory implements Factory<Context> {
  private final RemindDayModule module;

  public RemindDayModule_GetContext$app_lang_finnishReleaseFactory(RemindDayModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getContext$app_lang_finnishRelease(module);
  }

  public static RemindDayModule_GetContext$app_lang_finnishReleaseFactory create(
      RemindDayModule module) {
    return new RemindDayModule_GetContext$app_lang_finnishReleaseFactory(module);
  }

  public static Context getContext$app_lang_finnishRelease(RemindDayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext$app_lang_finnishRelease());
  }
}
