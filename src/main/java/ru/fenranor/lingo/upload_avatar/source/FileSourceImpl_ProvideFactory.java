/*
 * Dagger factory that exposes the FileSourceImpl module's provide method as the FileSource
 * binding, holding one module instance and a Context provider.
 */
package ru.fenranor.lingo.upload_avatar.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class FileSourceImpl_ProvideFactory implements Factory<FileSource> {
  private final FileSourceImpl module;

  private final Provider<Context> contextProvider;

  public FileSourceImpl_ProvideFactory(FileSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSource get() {
    // Asks the Context provider on every call and invokes the module again, so nothing is cached
    // at this level.
    return provide(module, contextProvider.get());
  }

  public static FileSourceImpl_ProvideFactory create(FileSourceImpl module, Provider<Context> contextProvider) {
    return new FileSourceImpl_ProvideFactory(module, contextProvider);
  }

  public static FileSource provide(FileSourceImpl instance, Context context) {
    // Throws when the module method returns null, so a bad binding shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provide(context));
  }
}
