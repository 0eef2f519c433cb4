/*
 * Dagger factory for the FileFromUriSource binding: it calls provide on the held
 * FileFromUriSourceImpl module with a Context from its provider. In UploadComponent, UploadModule
 * is the module that binds Context.
 */
package ru.fenranor.lingo.upload_avatar.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class FileFromUriSourceImpl_ProvideFactory implements Factory<FileFromUriSource> {
  private final FileFromUriSourceImpl module;

  private final Provider<Context> contextProvider;

  public FileFromUriSourceImpl_ProvideFactory(FileFromUriSourceImpl module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileFromUriSource get() {
    return provide(module, contextProvider.get());
  }

  public static FileFromUriSourceImpl_ProvideFactory create(FileFromUriSourceImpl module, Provider<Context> contextProvider) {
    return new FileFromUriSourceImpl_ProvideFactory(module, contextProvider);
  }

  public static FileFromUriSource provide(FileFromUriSourceImpl instance, Context context) {
    // A null from provide ends in an exception here rather than being handed to UploadUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provide(context));
  }
}
