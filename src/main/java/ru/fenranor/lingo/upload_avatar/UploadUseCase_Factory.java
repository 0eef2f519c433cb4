/*
 * Dagger factory for UploadUseCase, which takes the Application plus five sources: file,
 * file-from-uri, avatar local name and avatar upload time preferences, and an image cache clearer.
 * The constructor and create store six providers. get resolves them in parameter order and passes
 * the results to newInstance, which calls the UploadUseCase constructor positionally. The
 * parameter order in all four lists mirrors that constructor, so a change there has to be repeated
 * here.
 */
package ru.fenranor.lingo.upload_avatar;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;
import ru.fenranor.lingo.splash.source.ClearImageCacheSource;
import ru.fenranor.lingo.upload_avatar.source.FileFromUriSource;
import ru.fenranor.lingo.upload_avatar.source.FileSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource;

/**
 * Builds UploadUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class UploadUseCase_Factory implements Factory<UploadUseCase> {
  /**
   * The use case gets the Application, a different binding from the Context that UploadModule
   * provides.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FileSource> fileSourceProvider;

  private final Provider<FileFromUriSource> fileFromUriSourceProvider;

  private final Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider;

  private final Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider;

  /**
   * UploadComponent lists ClearImageCacheSourceGlideImpl among its modules, next to the modules
   * for the other sources used here.
   */
  private final Provider<ClearImageCacheSource> clearImageCacheSourceProvider;

  public UploadUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<FileSource> fileSourceProvider,
      Provider<FileFromUriSource> fileFromUriSourceProvider,
      Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider,
      Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider,
      Provider<ClearImageCacheSource> clearImageCacheSourceProvider) {
    // Nothing is null-checked on the way in; a null provider only fails once get calls it.
    this.applicationProvider = applicationProvider;
    this.fileSourceProvider = fileSourceProvider;
    this.fileFromUriSourceProvider = fileFromUriSourceProvider;
    this.preferencesAvatarLocalNameSourceProvider = preferencesAvatarLocalNameSourceProvider;
    this.preferencesAvatarUploadTimeSourceProvider = preferencesAvatarUploadTimeSourceProvider;
    this.clearImageCacheSourceProvider = clearImageCacheSourceProvider;
  }

  @Override
  public UploadUseCase get() {
    // Providers run left to right, so the Application is resolved first, and a throw from any
    // provider leaves the rest unasked and builds no use case.
    return newInstance(
        applicationProvider.get(),
        fileSourceProvider.get(),
        fileFromUriSourceProvider.get(),
        preferencesAvatarLocalNameSourceProvider.get(),
        preferencesAvatarUploadTimeSourceProvider.get(),
        clearImageCacheSourceProvider.get());
  }

  public static UploadUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<FileSource> fileSourceProvider,
      Provider<FileFromUriSource> fileFromUriSourceProvider,
      Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider,
      Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider,
      Provider<ClearImageCacheSource> clearImageCacheSourceProvider) {
    return new UploadUseCase_Factory(
        applicationProvider,
        fileSourceProvider,
        fileFromUriSourceProvider,
        preferencesAvatarLocalNameSourceProvider,
        preferencesAvatarUploadTimeSourceProvider,
        clearImageCacheSourceProvider);
  }

  public static UploadUseCase newInstance(
      Application application,
      FileSource fileSource,
      FileFromUriSource fileFromUriSource,
      PreferencesAvatarLocalNameSource preferencesAvatarLocalNameSource,
      PreferencesAvatarUploadTimeSource preferencesAvatarUploadTimeSource,
      ClearImageCacheSource clearImageCacheSource) {
    // newInstance takes ready objects, so the use case can also be built without any provider, for
    // example around hand-made sources.
    return new UploadUseCase(
        application,
        fileSource,
        fileFromUriSource,
        preferencesAvatarLocalNameSource,
        preferencesAvatarUploadTimeSource,
        clearImageCacheSource);
  }
}
