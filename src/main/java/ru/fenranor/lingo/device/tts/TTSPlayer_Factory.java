/*
 * Dagger factory for TTSPlayer: create wraps a Context provider, and get reads that provider and
 * hands the Context to newInstance, the one place that calls the TTSPlayer constructor.
 */
package ru.fenranor.lingo.device.tts;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TTSPlayer from providers asked on every get call; this factory caches nothing.
 */
public final class TTSPlayer_Factory implements Factory<TTSPlayer> {
  private final Provider<Context> contextProvider;

  public TTSPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSPlayer get() {
    return newInstance(contextProvider.get());
  }

  public static TTSPlayer_Factory create(Provider<Context> contextProvider) {
    return new TTSPlayer_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context needs neither a factory nor a provider.
   */
  public static TTSPlayer newInstance(Context context) {
    return new TTSPlayer(context);
  }
}
