/*
 * Dagger factory for VideoDialogUseCase, which needs a remote video list source and two preference
 * sources, one for the dictionary language and one for the UI language; get draws one of each and
 * passes them to newInstance.
 */
package ru.fenranor.lingo.video_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.video_dialog.source.VideoListRemoteSource;

/**
 * Builds VideoDialogUseCase from its three source providers, asked only when get is called.
 */
public final class VideoDialogUseCase_Factory implements Factory<VideoDialogUseCase> {
  private final Provider<VideoListRemoteSource> videoListRemoteSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  /**
   * Only stores the three providers; none is called here, and none is checked for null.
   */
  public VideoDialogUseCase_Factory(
      Provider<VideoListRemoteSource> videoListRemoteSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    this.videoListRemoteSourceProvider = videoListRemoteSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
  }

  @Override
  public VideoDialogUseCase get() {
    // Providers are asked in parameter order, remote source, dictionary language, then UI
    // language, each once per get, so every use case gets whatever they return then.
    return newInstance(
        videoListRemoteSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesUILanguageSourceProvider.get());
  }

  public static VideoDialogUseCase_Factory create(
      Provider<VideoListRemoteSource> videoListRemoteSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    return new VideoDialogUseCase_Factory(
        videoListRemoteSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesUILanguageSourceProvider);
  }

  /**
   * Direct constructor call with the same argument order, for a component that already holds the
   * three sources; the three parameter types differ, so a swapped argument does not compile.
   */
  public static VideoDialogUseCase newInstance(
      VideoListRemoteSource videoListRemoteSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesUILanguageSource preferencesUILanguageSource) {
    return new VideoDialogUseCase(
        videoListRemoteSource, preferencesDictionaryLanguageSource, preferencesUILanguageSource);
  }
}
