/*
 * Lets the dependency injector build PlayTTSUseCase from a TTSRepository, which gives the audio
 * file for a slide, word or phrase, and a TTSPlayer. get asks both providers, repository first,
 * and passes the results to newInstance, which runs the constructor with them in that order.
 */
package ru.fenranor.lingo.common.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.tts.TTSRepository;
import ru.fenranor.lingo.device.tts.TTSPlayer;

/**
 * Builds a PlayTTSUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class PlayTTSUseCase_Factory implements Factory<PlayTTSUseCase> {
  private final Provider<TTSRepository> ttsRepositoryProvider;

  private final Provider<TTSPlayer> ttsPlayerProvider;

  public PlayTTSUseCase_Factory(Provider<TTSRepository> ttsRepositoryProvider, Provider<TTSPlayer> ttsPlayerProvider) {
    this.ttsRepositoryProvider = ttsRepositoryProvider;
    this.ttsPlayerProvider = ttsPlayerProvider;
  }

  @Override
  public PlayTTSUseCase get() {
    return newInstance(ttsRepositoryProvider.get(), ttsPlayerProvider.get());
  }

  public static PlayTTSUseCase_Factory create(Provider<TTSRepository> ttsRepositoryProvider, Provider<TTSPlayer> ttsPlayerProvider) {
    return new PlayTTSUseCase_Factory(ttsRepositoryProvider, ttsPlayerProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static PlayTTSUseCase newInstance(TTSRepository ttsRepository, TTSPlayer ttsPlayer) {
    return new PlayTTSUseCase(ttsRepository, ttsPlayer);
  }
}
