/*
 * Dagger factory that returns ContentUpdateModule's Context on each get call, through the static
 * provideContext.
 */
package ru.fenranor.lingo.content_update_job.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the context from ContentUpdateModule.
 */
public final class ContentUpdateModule_ProvideContextFactory implements Factory<Context> {
  private final ContentUpdateModule module;

  public ContentUpdateModule_ProvideContextFactory(ContentUpdateModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContentUpdateModule_ProvideContextFactory create(ContentUpdateModule module) {
    return new ContentUpdateModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContentUpdateModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Context fails
    // here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
