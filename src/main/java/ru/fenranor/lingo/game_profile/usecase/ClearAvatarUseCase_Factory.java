package ru.fenranor.lingo.game_profile.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.upload_avatar.source.FileSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource;

/**
 * Builds ClearAvatarUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class ClearAvatarUseCase_Factory implements Factory<ClearAvatarUseCase> {
  private final Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider;

  private final Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider;

  private final Provider<FileSource> fileSourceProvider;

  public ClearAvatarUseCase_Factory(
      Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider,
      Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider,
      Provider<FileSource> fileSourceProvider) {
    this.preferencesAvatarUploadTimeSourceProvider = preferencesAvatarUploadTimeSourceProvider;
    this.preferencesAvatarLocalNameSourceProvider = preferencesAvatarLocalNameSourceProvider;
    this.fileSourceProvider = fileSourceProvider;
  }

  @Override
  public ClearAvatarUseCase get() {
    return newInstance(
        preferencesAvatarUploadTimeSourceProvider.get(),
        preferencesAvatarLocalNameSourceProvider.get(),
        fileSourceProvider.get());
  }

  public static ClearAvatarUseCase_Factory create(
      Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider,
      Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider,
      Provider<FileSource> fileSourceProvider) {
    return new ClearAvatarUseCase_Factory(
        preferencesAvatarUploadTimeSourceProvider,
        preferencesAvatarLocalNameSourceProvider,
        fileSourceProvider);
  }

  public static ClearAvatarUseCase newInstance(
      PreferencesAvatarUploadTimeSource preferencesAvatarUploadTimeSource,
      PreferencesAvatarLocalNameSource preferencesAvatarLocalNameSource,
      FileSource fileSource) {
    return new ClearAvatarUseCase(
        preferencesAvatarUploadTimeSource,
        preferencesAvatarLocalNameSource,
        fileSource);
  }
}
